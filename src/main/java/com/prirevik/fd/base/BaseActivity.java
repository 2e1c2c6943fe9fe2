/*
 * Provides the shared screen skeleton. onCreate reads launch extras, registers with EventBus,
 * creates the optional presenter, inflates the layout, then wires the title bar, the subclass
 * views, the search bar and a network observer, always in that order. Title bar clicks go through
 * onClick before reaching onViewClick. The loading dialog is shown directly but hidden after a
 * delay through the weakly held FH handler. Navigation stamps a referrer extra on outgoing
 * intents, finish() may send a bounce tracking event, and getResources() reapplies density
 * adaptation whenever the current metrics differ from the target.
 */
package com.prirevik.fd.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.prirevik.appdiff.AppDiffManager;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.ui.ScreenAdapterProvider;
import com.prirevik.fd.bean.TrackCommonParam;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.listener.INetworkChangedListener;
import com.prirevik.fd.livedata.NetworkChangeLiveData;
import com.prirevik.fd.manager.ScreenAdapterManager;
import com.prirevik.fd.manager.ScreenManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.presenter.IFdBaseView;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.TitleBarUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.utils.UiSearchBarUtil;
import com.prirevik.fd.widget.UiSearchBar;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BaseLanguageHandleActivity implements View.OnClickListener , IFdBaseView, ScreenAdapterProvider {
    /**
     * Computed per instance from the runtime class, so logs name the concrete subclass rather than
     * this base.
     */
    protected String TAG = this.getClass().getSimpleName();
    private static final int MSG_SHOW_PROGRESS_DELAY = 1;
    protected FdNetPresenter mNetPresenter;
    /** 进度条 */
    protected Dialog mProgressDialog;
    protected Handler handler;
    /**
     * Read from the "launch_flag" extra and set to -1 when absent; the value 2 makes addCart()
     * return true.
     */
    protected int mLauncherFlag;
    protected String referrer;
    //web_url
    protected String mPageUrl = null;
    //common_back_text
    protected String mBackText = null;
    //web_title
    protected String mTitle = null;
    //common_page_type
    protected int mPageType = 0;

    /**
     * Single slot: registerNetworkChangeListener replaces any earlier listener, and changes are
     * delivered only through the observer set up at the end of onCreate.
     */
    private INetworkChangedListener iNetworkChangedListener;

    // 查询控件
    protected UiSearchBar mUiSearchBar;

    /** 标题View */
    protected View mTitleBarView;

    /** 标题工具类 */
    protected TitleBarUtil mTitleBarUtil;
    /**
     * Created lazily by addDisposable and disposed in onDestroy; it stays null if nothing was ever
     * added.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // referrer stays null only when there is no intent; a missing extra becomes an empty
        // string.
        Intent startIntent = getIntent();
        if (startIntent != null) {
            referrer = startIntent.getStringExtra("analytics_screen_referrer");
            if (referrer == null) {
                referrer = "";
            }
        }
        //注册事件
        EventBus.getDefault().register(this);
        
        // 初始化presenter
        mNetPresenter = createNetPresenter();
        
        // 初始化地址和标题参数
        initParams();

        int layoutId = getLayoutId();
        // Created before any subclass hook runs, so hideloading can post its delayed message from
        // initView or onInit.
        handler = new FH(this);

        // A layout id of zero or less sets an empty content view, so title, search bar and subclass
        // views are all absent.
        if (layoutId > 0) {
            // Inflated with a null parent, so layout_* attributes on the XML root are not applied.
            View contentView = getLayoutInflater().inflate(layoutId, null);
            setContentView(contentView);
        } else {
            setContentView(new View(this));
        }

        // 初始化标题栏
        initTitleBar();

        // 初始化主体界面
        initView();

        // Looked up after initView, so initView still sees it as null; when the layout has no
        // uiSearchBar it stays null and is passed that way to UiSearchBarUtil.
        mUiSearchBar = this.$(R.id.uiSearchBar);

        //初始化事件
        onInit();
        //初始化搜索框
        initUiSearchBar();

        // Observed with this activity as lifecycle owner, so updates follow its lifecycle; the
        // listener field is read on each change, which lets a listener registered later in onInit
        // still receive updates.
        NetworkChangeLiveData networkMonitor = new NetworkChangeLiveData(this);
        networkMonitor.observe(this, type -> {
            if (iNetworkChangedListener != null) {
                iNetworkChangedListener.onNetworkChanged(type);
            }
        });
    }

    /**
     * 初始化界面控件布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化界面各控件
     */
    protected void initView() {
    };

    /**
     * 初始化界面成功后的动作
     */
    protected abstract void onInit();

    /**
     * 界面点击事件
     * @param v
     */
    protected abstract void onViewClick(View v);

    /**
     * Unchecked cast: a wrong T fails with ClassCastException at the caller, and a missing id
     * returns null.
     */
    protected <T extends View> T $(int resId) {
        return (T) super.findViewById(resId);
    }

    protected String getStr(int rId) {
        return getResources().getString(rId);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the reference is dropped so a visible dialog is not left attached to
        // the dying window.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;

        // 销毁presenter
        if(mNetPresenter != null){
            L.v(TAG + "onDestroy::mNetPagePresenter detachView");
            mNetPresenter.detachView();
            mNetPresenter = null;
        }

        //取消注册事件
        EventBus.getDefault().unregister(this);
        // Cancels every subscription that subclasses handed to addDisposable.
        if(mCompositeDisposable != null && !mCompositeDisposable.isDisposed()){
            mCompositeDisposable.dispose();
        }

        super.onDestroy();
    }

    //接收事件消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Delivered on the main thread; subclasses react by overriding onMessageEventReceived
        // rather than subscribing again.
        onMessageEventReceived(messageEvent);
    }

    protected void onMessageEventReceived(MessageEvent messageEvent) {
    }

    /**
     * Runs before inflation so initTitleBar already sees mTitle and mBackText; an empty back text
     * falls back to R.string.title_back and a missing page type becomes 0.
     */
    private void initParams() {
        Intent intent = getIntent();
        if(intent != null) {
            mPageUrl = intent.getStringExtra("web_url");
            mBackText = intent.getStringExtra("common_back_text");
            mTitle = intent.getStringExtra("web_title");
            mPageType = intent.getIntExtra("common_page_type", 0);
            mBackText = TextUtils.isEmpty(mBackText) ? getResources().getString(R.string.title_back) : mBackText;
            mLauncherFlag = intent.getIntExtra("launch_flag", -1);
            L.v("baseactivity initParams mPageUrl--->" + mPageUrl);
        }
    }

    /**
     * 初始化TitleBar
     */
    private void initTitleBar() {
        // 标题栏
        mTitleBarView = findViewById(R.id.rl_title_bar);

        // The title bar is optional: without rl_title_bar in the layout, mTitleBarUtil stays null
        // and onTitleInit is never called.
        if(mTitleBarView != null) {
            mTitleBarUtil = new TitleBarUtil(mTitleBarView);
            if(!TextUtils.isEmpty(mTitle)) {
                mTitleBarUtil.setTitleText(mTitle);
            }

            // 标题栏事件初始化
            mTitleBarUtil.setLeftClick(this);//返回键
            mTitleBarUtil.setLeftText(TextUtils.isEmpty(mBackText) ?
                    getResources().getString(R.string.title_back) : mBackText);//返回文案
            mTitleBarUtil.setFavoritesClick(this);//收藏夹
            mTitleBarUtil.setCartClick(this);//购物车
            mTitleBarUtil.setTitleTextOnclick(this);

            onTitleInit();
        }
    }

    /**
     * 初始化标题
     */
    protected void onTitleInit() {
    }

    /**
     * 标题点击,子类可覆盖
     */
    protected void onTitleClicked() {
    }

    /**
     * 标题栏事件
     * @param view
     */
    @Override
    public void onClick(View view) {
        // The back wrapper triggers onBackPressed and the cart count logs an event and opens the
        // cart screen; every click, matched or not, is then forwarded to onViewClick.
        int id = view.getId();

        //设置返回
        if (id == R.id.ll_title_bar_left_wrapper) {
            this.onBackPressed();
        } else if (id == R.id.fl_title_bar_count) {
            AnalyticsAssistUtil.appsFlyerTrackEvent(this, "nav_cart_click", null);
            ActivityUtil.toCartActivity(this, mTitle);
        }
        onViewClick(view);
    }

    /**
     * Both page type checks compare against the "common_page_type" extra stored by initParams.
     */
    protected boolean isSign() {
        return mPageType == 1003;
    }

    protected boolean isPresentUrl() {
        return 1007 == mPageType;
    }


    /**
     * 显示正在加载进度条
     */
    public void showProgressDialog() {
        // The dialog is created once and reused; showing is skipped while finishing or if it is
        // already visible.
        if (mProgressDialog == null) {
            mProgressDialog = AppDiffManager.Companion.getInstance().createLoadingDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 关闭正在加载进度条,异步任务结束后需调用该方法
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            L.v("Base Activity dismissProgressDialog");
            mProgressDialog.dismiss();
        }
    }

    /**
     * 发送事件消息
     */
    public void notifyEvent(EventType eventType, String messageTime, String comment) {
       EventBus.getDefault().post(new MessageEvent(eventType, messageTime, comment));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login hook fires only for request code 51 and only if the user is logged in
        // afterwards; the result code is ignored.
        if (requestCode == 51 && UserInfoManager.get().isLoginIn()) {
            onLoginActivityResult();
        }
    }

    public void onLoginActivityResult() {
    }

    public void showloading() {
        showProgressDialog();
        L.v("Base Activity showLoading" );

    }

    /**
     * Dismissal is delayed 500 ms through FH; a message already queued still dismisses the dialog
     * even if it was shown again in the meantime.
     */
    public void hideloading() {
        L.v("Base Activity hideloading" );

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_PROGRESS_DELAY, 500);
        }
    }

    @Override
    public void onSucess(Object object, int actionId) {

    }

    @Override
    public void onError(int code, String message, int actionId) {

    }

    /**
     * Holds the activity weakly so queued delayed messages do not keep a destroyed activity alive;
     * messages with other what values are ignored.
     */
    public static class FH extends Handler {
        private final WeakReference<BaseActivity> mActivity;

        FH(BaseActivity baseActivity) {
            mActivity = new WeakReference<BaseActivity>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity.get() == null) {
                return;
            }
            if (msg.what == MSG_SHOW_PROGRESS_DELAY) {
                mActivity.get().dismissProgressDialog();
            }
        }
    }

    public void initUiSearchBar() {
        // A new helper is built on each call from the current flag, title, search bar type and
        // cart setting.
        new UiSearchBarUtil(this,mUiSearchBar,mLauncherFlag,mTitle,getSearchBarType(),addCart()).initUiSearchBar();
    }

    public int getSearchBarType() {
        return -1;
    }

    public boolean addCart(){
        return mLauncherFlag == 2;
    }

    /**
     * 创建Presenter
     *
     * @return 若页面业务中有使用，则在子类中重写此方法创建对应的Presenter
     */
    public FdNetPresenter createNetPresenter() {
        return null;
    }

    /**
     * Lazily creates the container so screens that never subscribe allocate nothing.
     */
    protected void addDisposable(Disposable disposable){
        if(mCompositeDisposable == null){
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取当前页面的 {@link AppBarLayout} 布局控件
     *
     * @return 子类若有使用该控件则重写此方法并返回实例，否则返回 null
     */
    public AppBarLayout getAppBarLayout() {
        return null;
    }

    /**
     * Set once a touch lands outside the back item view and never reset; while true, finish()
     * skips the bounce event.
     */
    private boolean mIsTouch = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null) {
            // Only screens that override getBackItemView take part; with the default null,
            // mIsTouch stays false.
            View backItemView = getBackItemView();
            if(backItemView != null) {
                if (!isInView(backItemView, ev)) {
                    mIsTouch = true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected View getBackItemView() {
        return null;
    }

    private boolean isInView(View view, MotionEvent event) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        // Raw screen coordinates are compared with the view's on-screen position using strict
        // bounds, so a view at x=100 with width 50 contains x 101 to 149, while 100 and 150 count
        // as outside.
        int touchX = (int) event.getRawX();
        int touchY = (int) event.getRawY();

        int viewX = -1;
        int viewY = -1;

        // 获取到正在点击的View的坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        viewX = location[0];
        viewY = location[1];

        if ((touchX > viewX && touchX < (viewX + view.getWidth())) && (touchY > viewY && touchY < (viewY + view.getHeight()))) {
            return true;
        }

        return false;
    }

    @Override
    public void finish() {
        // The bounce event needs tracker data that holds a page_code and no recorded outside
        // touch; the tracker data is cleared afterwards in every case.
        if (TrackerUtils.INSTANCE.getEvData() != null && !mIsTouch) {
            if (TrackerUtils.INSTANCE.getEvData().get("page_code") != null) {
                Object pageCode = TrackerUtils.INSTANCE.getEvData().get("page_code");
                if (pageCode == null) {
                    pageCode = ScreenManager.get().getUri(this);
                }

                TrackerUtils.INSTANCE.trackSelfDescribingEvent(this,
                        new TrackCommonParam(pageCode.toString(), null, null, "index_bounce", "1-0-0"), TrackerUtils.INSTANCE.getEvData()
                );
            }
        }

        TrackerUtils.INSTANCE.setEvData(null);
        super.finish();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Pass this Activity's screen name to the one we're navigating to
        intent.putExtra("analytics_screen_referrer", uri());
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        // Pass this Activity's screen name to the one we're navigating to
        intent.putExtra("analytics_screen_referrer", uri());
        super.startActivity(intent, options);
    }

    /**
     * Uses the ScreenManager page code, falls back to the simple class name, and lowercases it, so
     * HomeActivity becomes "homeactivity".
     */
    protected String uri() {
        String uri = ScreenManager.get().pageCode(this);
        if(TextUtils.isEmpty(uri)){
            uri = getClass().getSimpleName();
        }
        return uri.toLowerCase();
    }

    @Override
    public void setupScreenAdapter(Resources sysRes) {
        // Switches the system resources between the custom density computed for the design size
        // and the system density.
        if (applyScreenAdapter()) {
            ScreenAdapterManager.getInstance().setCustomDensity(sysRes, applyScreenDesignSize());
        } else {
            ScreenAdapterManager.getInstance().restoreToSystemDensity(sysRes);
        }
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup, including getStr and initParams; when adaptation is off
        // the target is the system metrics, so any drift is restored to system density before
        // resources are returned.
        DisplayMetrics target;
        if (applyScreenAdapter()) {
            target = ScreenAdapterManager.getInstance().getTargetDisplayMetrics(applyScreenDesignSize());
        } else {
            target = Resources.getSystem().getDisplayMetrics();
        }
        boolean same = ScreenAdapterManager.getInstance().isSameContent(target, ScreenAdapterManager.getInstance().getCurrentDisplayMetrics());
        if (!same) {
            setupScreenAdapter(super.getResources());
        }
        return super.getResources();
    }

    @Override
    public boolean applyScreenAdapter() {
        return false;
    }

    @Override
    public float applyScreenDesignSize() {
        // Design size handed to setCustomDensity and getTargetDisplayMetrics; it is used only when
        // applyScreenAdapter returns true.
        return 375f;
    }

    public void registerNetworkChangeListener(INetworkChangedListener iNetworkChangedListener){
        this.iNetworkChangedListener = iNetworkChangedListener;
    }
}
