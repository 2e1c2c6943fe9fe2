/*
 * Hosts one WebView page with its own title bar, cart icon, progress bar and error panel, and ties
 * it to two presenters: WebLogicPresenter drives the page and its script bridge, and
 * LoginPresenter runs Facebook login for it. Work from the presenter arrives as Message codes on
 * mHandler, and InternalHandler turns them into WebView loads or hands strings back to the
 * presenter on the main thread. Intent extras read in onInit pick the variant: a presented page
 * with an optional close warning, a payment page that warns before leaving, or a size chart
 * showing the cart icon. Back handling, analytics events and point rewards for shared pages all
 * depend on those flags.
 */
package com.prirevik.fd.module.web;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.login.LoginResult;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.extensions.ObservableExtensionsKt;
import com.prirevik.fd.extensions.OnResultListener;
import com.prirevik.fd.extensions.ViewExtensionsKt;
import com.prirevik.fd.livedata.FDLiveDataMgr;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.login.LoginContract;
import com.prirevik.fd.module.login.LoginPresenter;
import com.prirevik.fd.module.login.WebLogicPresenter;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.presenter.IFdBaseView;
import com.prirevik.fd.presenter.contract.WebLogicContract;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.AndroidBug5497Workaround;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogUtil;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.KlogScreenUtils;
import com.prirevik.fd.widget.FDAlertStyleDialog;
import com.prirevik.fd.widget.FDFontTextView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseActivity implements LoginContract.View, WebLogicContract.View, IFdBaseView {
    private View mTitleContainer;
    private ImageView mIvGo2Back;
    private FDFontTextView mTvCartCount;
    private FDFontTextView mTvTitle;
    private ConstraintLayout mCartBagLayout;
    private View mErrorLayout;
    private WebView mWebView;
    private ProgressBar mProgress;
    /**
     * Stays false until the first onResume, so viewDidApear skips the appear message the first
     * time the page is shown.
     */
    private boolean mHasInit = false;
    private WebLogicPresenter mWebLogicPresenter;
    private LoginPresenter mLoginPresenter;
    /**
     * Set from the close_warning object of common_data. While it is true, back on a presented page
     * asks before closing; presentedUrlCancelCloseWarning clears it.
     */
    private boolean mNeedCloseWarning = false;
    /**
     * Message and button labels for the close warning dialog. When the JSON leaves a button empty,
     * it gets the platform OK or Cancel string.
     */
    private String mDialogMsg = null;
    private String mDialogOk = null;
    private String mDialogCancel = null;

    private boolean isNeedLogin = false; //是否直接弹登录页面
    private boolean isCommonPage = false;
    private boolean needCancelPay = false;  //需要提示取消付款
    /**
     * Order number and payment id from the intent. Back handling on payment pages uses both, and
     * getIntentOrderSn and getPaymentId expose them to the presenter.
     */
    private String mOrderSn = "";
    private String mPaymentId = null;
    private String mFormatHtmlStr = null;  //简单格式的html字符串
    /**
     * When true, the leave-payment dialog uses the variant with a title and the colored expiry
     * tip.
     */
    private boolean isCancel2HoursTipsShow = false;
    private boolean showShop = true;

    /**
     * Numbers the sofort page-load analytics events; it starts at 1 and goes up once for each
     * matching URL load.
     */
    private int pageCount = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * Relies on the views found in initView and on mPageUrl, mTitle and mPageType already being
     * set, because it hands them to the presenter straight away.
     */
    @Override
    protected void onInit() {
        // Runs first so that a title from common_data is in mTitle before the analytics checks
        // below compare against it.
        if (isPresentUrl()) {
            initPresentUrlParams();
        }
        if (getIntent() != null) {
            needCancelPay = getIntent().getBooleanExtra("cancelPay", false);
            mOrderSn = getIntent().getStringExtra("order_sn");
            mPaymentId = getIntent().getStringExtra("extra_bundle_2");
            mFormatHtmlStr = getIntent().getStringExtra("extra_bundle_3");
            isCancel2HoursTipsShow = getIntent().getBooleanExtra("extra_bundle_3", false);
            handleInnerGoBack = getIntent().getBooleanExtra("handle_web_inner_go_back", false);
        }
        // The Facebook SDK is set up before any page can ask for Facebook login through
        // onFbLoginClicked.
        mLoginPresenter = new LoginPresenter(this, this);
        mLoginPresenter.initFbSdk();
        // The presenter gets mHandler, so its requests come back as messages that InternalHandler
        // handles on the main thread.
        mWebLogicPresenter = new WebLogicPresenter(this, this, mHandler);
        mWebLogicPresenter.setPageType(mPageType);
        mWebLogicPresenter.initWebView(mWebView, mPageUrl, mFormatHtmlStr);
        // The cart icon stays hidden except on the size chart page, where the web_show_shop extra
        // (default true) decides between visible and gone.
        mCartBagLayout.setVisibility(View.INVISIBLE);
        // The title decides which screen log or payment analytics fire. For example, a sofort
        // title logs both payment_sofort_qty and payment_get_sofort_success.
        if (null != mTitle) {
            if (mTitle.equals(CommonUtil.getText(R.string.app_acc_my_points))) {
                KlogScreenUtils.INSTANCE.logMyPointsPage(this);
            } else if (mTitle.equals(getStr(R.string.app_checkout_payment_methods_sofort))) {
                AnalyticsAssistUtil.logEvent("payment_sofort_qty");
                AnalyticsAssistUtil.logEvent("payment_get_sofort_success");
            } else if (TextUtils.equals(mTitle, getStr(R.string.app_payment_p24))) {
                AnalyticsAssistUtil.logEvent("payment_p24_qty");
            } else if (TextUtils.equals(mTitle, getStr(R.string.page_payment_method_adyen_yandex_money))) {
                AnalyticsAssistUtil.logEvent("payment_yandex_qty");
                AnalyticsAssistUtil.logEvent("payment_get_yandex_success");
            } else if (mTitle.equals(getStr(R.string.app_product_detail_size_chart))) {
                showShop = getIntent().getBooleanExtra("web_show_shop", true);
                if (!showShop) {
                    mCartBagLayout.setVisibility(View.GONE);
                } else {
                    mCartBagLayout.setVisibility(View.VISIBLE);
                }
                ViewExtensionsKt.refreshCartCount(mTvCartCount);
                mTvTitle.setTextFont(getStr(R.string.text_font_gothicb));
            }
        }

    }


    @Override
    protected void initView() {
        mTitleContainer = findViewById(R.id.title_bar);
        mIvGo2Back = mTitleContainer.findViewById(R.id.go_back_iv);
        mTvTitle = mTitleContainer.findViewById(R.id.tv_title_bar_title);
        mCartBagLayout = mTitleContainer.findViewById(R.id.cart_bag_layout);
        mTvCartCount = mTitleContainer.findViewById(R.id.cart_count_tv);
        mIvGo2Back.setOnClickListener(this);
        mCartBagLayout.setOnClickListener(this);
        mErrorLayout = findViewById(R.id.webpage_error_root);
        mErrorLayout.setOnClickListener(this);
        mWebView = findViewById(R.id.webview);
        mProgress = findViewById(R.id.web_pb);
        mProgress.setProgress(0);
        // Runs during view setup; if it finishes this page, the login screen it opened is what
        // remains.
        handleStartType();
        ImmersionBar.with(this).titleBar(mTitleContainer).statusBarDarkFont(true, 0.3f).init();
        AndroidBug5497Workaround.assistActivity(this);
    }

    /**
     * When if_need_login is set, the login screen is opened on top. If common_web_flag is also
     * false (it defaults to true), this page finishes, so only login shows.
     */
    private void handleStartType() {
        isNeedLogin = getIntent().getBooleanExtra("if_need_login", false);
        isCommonPage = getIntent().getBooleanExtra("common_web_flag", true);
        if (isNeedLogin){
            KActivityUtils.INSTANCE.toFdLoginActivity(this, null, null, null, true, null, null, false, null, null);
            if (!isCommonPage){
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewDidApear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause calls dropView on the presenter, and each later resume sends webViewDidAppear
        // through viewDidApear.
        mWebLogicPresenter.dropView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending presenter messages are dropped first, so none of them reaches a WebView that is
        // about to be destroyed and set to null.
        mHandler.removeCallbacksAndMessages(null);
        if (mWebView != null) {
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Reads the JSON that presentUrl passes as common_data. getJSONObject throws when
     * close_warning is absent, which skips the warning setup. The second try still reads the title
     * and reuses the object parsed in the first one; for example, {"url":"...","title":"Help"}
     * gives mTitle "Help" and no warning.
     */
    private void initPresentUrlParams() {
        String paramData = getIntent().getStringExtra("common_data");
        if (TextUtils.isEmpty(paramData)) {
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(paramData);
            JSONObject closeWarning = jsonObject.getJSONObject("close_warning");
            if (closeWarning != null) {
                mNeedCloseWarning = true;
                // optString returns an empty string for a missing key, so a missing or empty value
                // falls back to the defaults.
                String msg = closeWarning.optString("message");
                mDialogMsg = TextUtils.isEmpty(msg) ? "" : msg;
                String ok = closeWarning.optString("ok");
                mDialogOk = TextUtils.isEmpty(ok) ? getResources().getString(android.R.string.ok) : ok;
                String cancel = closeWarning.optString("cancel");
                mDialogCancel = TextUtils.isEmpty(cancel) ? getResources().getString(android.R.string.cancel) : cancel;
            }
        } catch (JSONException e) {
            L.e(TAG, e);
            e.printStackTrace();
        }
        try {
            if (jsonObject == null) {
                jsonObject = new JSONObject(paramData);
            }
            mTitle = jsonObject.getString("title");
        } catch (JSONException e) {
            L.e(TAG, e);
            e.printStackTrace();
        }
    }


    @Override
    public void initUiSearchBar() {
        mTvTitle.setText(mTitle);
    }


    /**
     * Back is handled in a fixed order: first the close warning on a presented page, then the
     * pending payment case, then stepping back through web history when handle_web_inner_go_back
     * allows it, and otherwise a normal close. For example, a presented page whose warning was
     * cancelled falls through to the normal close with its slide-down animation.
     */
    @Override
    public void onBackPressed() {
        if (isPresentUrl() && mNeedCloseWarning) {
            showExitDialog();
        } else if (needCancelPay) {
            if (TextUtils.equals(mTitle, getStr(R.string.app_checkout_payment_methods_sofort))) {
                AnalyticsAssistUtil.logEvent("payment_sofort_back_click");
            } else if (TextUtils.equals(mTitle, getStr(R.string.app_payment_p24))) {
                AnalyticsAssistUtil.logEvent("payment_p24_back_click");
            } else if (TextUtils.equals(mTitle, getStr(R.string.page_payment_method_adyen_yandex_money))) {
                AnalyticsAssistUtil.logEvent("payment_yandex_back_click");
            }

            // Back goes straight to the order screen only when the payment id string equals "236"
            // and an order number exists; otherwise the leave-payment dialog decides what happens.
            if (String.valueOf(236).equals(mPaymentId) && !TextUtils.isEmpty(mOrderSn)) {
                ActivityUtil.toOrderAty(this, mOrderSn, true);
                finish();
            }else {
                showBackDlg();
            }
        }else if (handleInnerGoBack && mWebView.canGoBack()){
            mWebView.goBack();
        }
        else {
            super.onBackPressed();
            if (isPresentUrl()) {
                overridePendingTransition(R.anim.fade_in, R.anim.anim_from_top_to_bottom);
            }
        }
    }

    @Override
    protected void onMessageEventReceived(MessageEvent event) {
        // Events this screen posted itself (from equal to TAG) are ignored, so it does not react
        // to its own broadcasts.
        if (TAG.equals(event.getFrom())) {
            return;
        }
        switch (event.getEventType()) {
            case reloadPage:
                mWebLogicPresenter.reloadPage();
                break;
            case login:
                receiveLogin();
                break;
            case backToHome:
                finish();
                break;
        }
    }

    /**
     * After a login, the original page URL is loaded again, unless the application's selected page
     * is this screen's TAG.
     */
    private void receiveLogin() {
        if (!TAG.equals(FDApplication.getInstance().getSelectedPage())) {
            mWebView.loadUrl(mPageUrl);
        }
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_bar_title) {
            mWebLogicPresenter.reloadPage();
        } else if (id == R.id.iv_title_bar_left_icon) {
            onBackPressed();
        } else if (id == R.id.webpage_error_root) {
            onWebErrorClick();
        } else if (id == R.id.cart_bag_layout) {
            ActivityUtil.toCartActivity(this, "");
        } else if (id == R.id.go_back_iv) {
            onBackPressed();
        }
    }
    /**
     * The first call only sets mHasInit. Every later resume, such as returning from the cart
     * screen, sends webViewDidAppear to the page.
     */
    private void viewDidApear(){
        if(mWebLogicPresenter != null && mHasInit){
            mWebLogicPresenter.dispatchMessage("webViewDidAppear", null);
        }
        mHasInit = true;
    }
    private void showExitDialog() {
        AlertDialog ad = new AlertDialog.Builder(this).setMessage(mDialogMsg).
                setPositiveButton(mDialogOk, ((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.anim_from_top_to_bottom);
                })).
                setNegativeButton(mDialogCancel, ((dialog, which) -> {
                    dialog.dismiss();
                })).create();
        // The dialog is not shown once the activity is finishing.
        if (!isFinishing()) {
            ad.show();
        }
    }

    /**
     * Shows one of two variants, chosen by isCancel2HoursTipsShow. With it: a title, a colored
     * expiry message, and continue-payment and exit buttons. Without it: no title, the
     * leave-payment tip, and cancel and sure buttons. The positive button only logs analytics. The
     * negative one logs, opens checkout for mOrderSn, posts nativeAccRefresh and finishes.
     */
    private void showBackDlg() {
        if (!isFinishing()) {
            new FDAlertStyleDialog.Builder()
                    .setTitle(isCancel2HoursTipsShow ? CommonUtil.getText(R.string.app_checkout_cardPay_backTitle) : null)
                    .setContentMessage(isCancel2HoursTipsShow ?
                            CommonUtil.getCommonColorHtmlStr(CommonUtil.getText(R.string.app_payment_expires_time), CommonUtil.getText(R.string.app_payment_expires_tip), CommonUtil.getColor(R.color.color_ce2021))
                            : CommonUtil.getText(R.string.app_leave_payment_tip), isCancel2HoursTipsShow)
                    .setPositiveButton(CommonUtil.getText(isCancel2HoursTipsShow ? R.string.app_continue_payment : R.string.app_cancel)
                            , (dialog, which) -> {
                                if (TextUtils.equals(mTitle, getStr(R.string.app_checkout_payment_methods_sofort))) {
                                    AnalyticsAssistUtil.logEvent("payment_sofort_window_cancel_click");
                                } else if (TextUtils.equals(mTitle, getStr(R.string.app_payment_p24))) {
                                    AnalyticsAssistUtil.logEvent("payment_p24_window_cancel_click");
                                } else if (TextUtils.equals(mTitle, getStr(R.string.page_payment_method_adyen_yandex_money))) {
                                    AnalyticsAssistUtil.logEvent("payment_yandex_window_cancel_click");
                                }
                                return false;
                            }
                    )
                    .setNegativeButton(CommonUtil.getText(isCancel2HoursTipsShow ? R.string.app_common_exit : R.string.app_sure), (dialog, which) -> {
                        if (TextUtils.equals(mTitle, getStr(R.string.app_checkout_payment_methods_sofort))) {
                            AnalyticsAssistUtil.logEvent("payment_sofort_window_sure_click");
                        } else if (TextUtils.equals(mTitle, getStr(R.string.app_payment_p24))) {
                            AnalyticsAssistUtil.logEvent("payment_p24_window_sure_click");
                        } else if (TextUtils.equals(mTitle, getStr(R.string.page_payment_method_adyen_yandex_money))) {
                            AnalyticsAssistUtil.logEvent("payment_yandex_window_sure_click");
                        }
                        ActivityUtil.toCheckoutAty(this, null, -1, null, null, false, null, null, mOrderSn);
                        notifyEvent(EventType.nativeAccRefresh, "", "");
                        finish();
                        return false;
                    })
                    .show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onPageStarted(String pageUrl, Bitmap bitmap) {

    }

    /**
     * Swaps the error panel back out for the WebView before reloading; onPageError does the
     * reverse when loading fails.
     */
    private void onWebErrorClick() {
        mWebView.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        L.v("webactivity  reloadPage 333" + mPageUrl);
        mWebLogicPresenter.reloadPage();
    }

    /**
     * A title from the page is used only when neither the intent nor common_data supplied one.
     */
    private void setTitleText(String title) {
        if (TextUtils.isEmpty(mTitle)) {
            // e.g. "Prirevik - Sale" becomes "Sale".
            if (title.startsWith("Prirevik - ")) {
                title = title.replace("Prirevik - ", "");
            }
            mTvTitle.setText(title);
        }
    }

    private void onPageError() {
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and closes the activities
     * above it, this one included.
     */
    private void appBacktoHome() {
        Intent main = new Intent(this, MainActivity.class);
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(main);
    }

    /**
     * Results go to both presenters, so login results and results from screens the page opened can
     * each be handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mLoginPresenter != null) {
            mLoginPresenter.onActivityResult(requestCode, resultCode, data);
        }
        if (mWebLogicPresenter != null) {
            mWebLogicPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onFbLoginSuccess(LoginResult loginResult) {
        mLoginPresenter.loadFbProfile();
    }

    @Override
    public void onFbLoginCancel() {
        dismissLoading();
    }

    @Override
    public void onFbLoginFailed(String errorMsg) {
        dismissLoading();
        DialogUtil.showFBLoginFailedDialog(this);
    }

    @Override
    public void onLoadFbProfileResult(String profile) {
        L.v("onLoadFbProfileResult profile:" + profile);
        // An empty profile is treated as a failed login.
        if (TextUtils.isEmpty(profile)) {
            dismissLoading();
            DialogUtil.showFBLoginFailedDialog(this);
        } else {
            mWebLogicPresenter.fbLoginForWeb(profile);
        }
    }

    /**
     * Starts the Facebook login chain. Loading shows here, success leads to loadFbProfile, and a
     * non-empty profile goes to the page through fbLoginForWeb. The loading indicator stays until
     * the facebookLogin callback, a cancel or a failure dismisses it.
     */
    @Override
    public void onFbLoginClicked() {
        showLoading();
        mLoginPresenter.startFbLogin();
    }

    @Override
    public void onHandleGoogleLoginResult(Task<GoogleSignInAccount> task) {

    }


    /**
     * Opens another WebActivity for the JSON's url field and passes the whole JSON as common_data,
     * so the new page reads its title and close warning from it. The new page slides up from the
     * bottom, matching the slide-down used when it closes. Invalid JSON or a missing url is only
     * logged.
     */
    @Override
    public void presentUrl(String paramsData) {
        try {
            JSONObject object = new JSONObject(paramsData);
            String url = object.getString("url");
            L.v("activity presentUrl url:" + url);
            Intent webAty = new Intent(this, WebActivity.class);
            webAty.putExtra("web_url", url);
            webAty.putExtra("web_title", "");
            webAty.putExtra("common_back_text", "");
            webAty.putExtra("common_page_type", 1007);
            webAty.putExtra("common_data", paramsData);
            startActivity(webAty);
            overridePendingTransition(R.anim.anim_from_bottom_to_top, R.anim.fade_out);
        } catch (JSONException e) {
            L.e(TAG, e);
            e.printStackTrace();
        }

    }

    @Override
    public void presentedUrlCancelCloseWarning() {
        this.mNeedCloseWarning = false;
    }

    /**
     * facebookLogin ends the loading started in onFbLoginClicked, appLogout reloads the page, and
     * the other names do nothing here.
     */
    @Override
    public void onDispatchCallBackSuccess(String handleName) {
        L.v("onDispatchCallBackSuccess----" + mPageUrl + "name-->" + handleName);
        if (handleName.equals("facebookLogin")) {
            dismissLoading();
        } else if (handleName.equals("switchCurrency")) {
        } else if (handleName.equals("appLogout")) {
            mWebLogicPresenter.reloadPage();
        } else if (handleName.equals("appLogin")) {
        }
    }

    /**
     * A failed facebookLogin also signs out of Facebook before showing the failure dialog.
     */
    @Override
    public void onDispatchCallBackFail(String handleName) {
        if (handleName.equals("facebookLogin")) {
            dismissLoading();
            mLoginPresenter.facebookSignout();
            DialogUtil.showFBLoginFailedDialog(this);
        } else if (handleName.equals("switchCurrency")) {

        } else if (handleName.equals("appLogout")) {
        }
    }

    @Override
    public void onAppBackToHome() {
        appBacktoHome();
    }

    @Override
    public void onPageFinished(String url) {
        // A finished Twitter share page or Pinterest page counts as a share and asks the server
        // for points.
        if(url != null && (url.contains("http://twitter.com/share") || url.contains("www.pinterest.com"))) {
            doSharePoints();
        }
    }

    /**
     * Runs only for logged-in users. The request is bound to the activity lifecycle up to DESTROY,
     * and on success the points LiveData gets a null value as a refresh signal.
     */
    private void doSharePoints() {
        if(!UserInfoManager.get().isLoginIn()){
            return;
        }
        showloading();
        ObservableExtensionsKt.runWithContext(KApi.Companion.getInstance().getNetPageService().shareUrlGetPoints(LanguageManager.get().getSelectedLanguageValueForWeb()), this, ActivityEvent.DESTROY, new OnResultListener<Void>() {

            @Override
            public void e(int code, String msg) {
                hideloading();
            }

            @Override
            public void sucess(Void responseBody) {
                hideloading();
                FDLiveDataMgr.Companion.getPointsRefreshLiveData().postValue(null);
            }
        });
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // The bar hides at 100 and otherwise shows the current value, so a new load makes it
        // visible again.
        if(newProgress == 100){
            mProgress.setVisibility(View.GONE);
        }else{
            mProgress.setVisibility(View.VISIBLE);
            mProgress.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(String title) {
        setTitleText(title);
    }

    @Override
    public void onLoadPageError(int errorCode, String description, String failingUrl) {
        // Any load error, whatever its code, switches to the error panel.
        onPageError();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void dismissLoading() {
        dismissProgressDialog();
    }

    @Override
    protected View getBackItemView() {
        return mIvGo2Back;
    }

    @Override
    public String getPaymentId() {
        return mPaymentId;
    }

    @Override
    public String getIntentOrderSn() {
        return mOrderSn;
    }

    /**
     * Holds the activity weakly, so queued messages do not keep a closed screen in memory;
     * messages that arrive after the activity is collected are dropped. Any exception during
     * handling is printed instead of thrown.
     */
    private static class InternalHandler extends Handler {
        private WeakReference<WebActivity> instance;
        InternalHandler(WebActivity activity) {
            instance = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                WebActivity activity = instance.get();
                if (null == activity) return;
                // The presenter's codes load a URL, reload, or pass the string to one of its actions;
                // other codes are ignored.
                switch (msg.what) {
                    case WebLogicPresenter.LOAD_DATA:
                        if (msg.obj instanceof String) {
                            String url = (String) msg.obj;
                            activity.mWebView.loadUrl(url);
                            // Each sofort URL load logs a numbered event: the first is
                            // payment_sofort_page_1, after which pageCount becomes 2.
                            if (url.contains("sofort.com")) {
                                AnalyticsAssistUtil.logEvent("payment_sofort_page_" + activity.pageCount++);
                            }
                            L.v(this + "loadUrl " + url);
                            // Without a network the URL is still loaded, and the error panel is
                            // shown right after.
                            if(!CommonUtil.isNetworkAvailable(activity)){
                                L.v("loadData " + "Network is not Available");
                                activity.onLoadPageError(0, null, null);
                            }
                        }
                        break;
                    case WebLogicPresenter.RELOAD_PAGE:
                        activity.mWebView.reload();
                        if(!CommonUtil.isNetworkAvailable(activity)){
                            L.v("loadData " + "Network is not Available");
                            activity.onLoadPageError(0, null, null);
                        }
                        break;
                    case WebLogicPresenter.PROCESS_URL:
                        if(msg.obj instanceof String){
                            String url = (String)msg.obj;
                            activity.mWebLogicPresenter.processUrl(url);
                        }
                        break;
                    case WebLogicPresenter.DISPATCH_CALL_BACK:
                        String handleName = (String) msg.obj;
                        activity.mWebLogicPresenter.handleDispatchCallBack(handleName);
                        break;
                    case WebLogicPresenter.RECEIVE_JS_MESSAGE:
                        String currJsonStr = (String) msg.obj;
                        activity.mWebLogicPresenter.receiveJsMessage(currJsonStr);
                        break;
                    case WebLogicPresenter.RECEIVE_SOFORT_PAY_RESULT_MSG:
                        String messageJson = (String) msg.obj;
                        activity.mWebLogicPresenter.handleJsMessage(messageJson);
                        break;
                    case WebLogicPresenter.BACK_TO_STORE:
                        activity. mWebLogicPresenter.backToStore((String) msg.obj);
                        break;
                    case WebLogicPresenter.WEB_GO_TO_APP:
                        activity. mWebLogicPresenter.webGoToApp((String) msg.obj);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Created with the activity instance, so it already exists when onInit hands it to the
     * presenter.
     */
    private Handler mHandler = new InternalHandler(this);

    /**
     * Set from handle_web_inner_go_back in onInit. When true, back steps through the WebView's own
     * history before closing.
     */
    private boolean handleInnerGoBack = false;
}
