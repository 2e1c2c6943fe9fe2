/*
 * Base activity for list screens built on FdShopEngine. initView binds the shadow, the
 * stick-to-top button, the RecyclerView and the SmartRefreshLayout. onInit then wires the
 * subclass's data source into a new engine, sets up the app bar, pull-to-refresh and the error
 * view, shows loading and starts the first refresh. Data-source callbacks are forwarded to the
 * engine, and scroll callbacks toggle the shadow and the stick-to-top button. The app-bar listener
 * is removed on pause and added back on resume, and outgoing intents carry this screen's referrer
 * under "analytics_screen_referrer".
 */
package com.prirevik.fd.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.manager.ScreenManager;
import com.prirevik.fd.quickrecycler.FdShopEngine;
import com.prirevik.fd.quickrecycler.contract.FdShopContract;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.viewhelper.errormessage.FdErrorMessageManager;
import com.prirevik.fd.viewhelper.errormessage.LoadEmptyViewInterface;
import com.prirevik.fd.viewhelper.errormessage.NoItemLoadEmpty;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FdBaseActivity extends BaseActivity implements FdShopEngine.FdShoppingActionContract.ViewCallback, FdShopContract.View {
    private static final String TAG = "FdBaseActivity:1:";


    protected ImageView mStick2topImg;

    protected AppBarLayout mAppBar;

    protected RecyclerView mGoodsInfoRecyclerView;

    protected SmartRefreshLayout ptrClassicFrameLayout;

    /**
     * Package-private; set by onInit, read again by onRefreshComplete for the refresh flags, and
     * unregistered in onDestroy.
     */
    FdBaseDataSourcePdt mDataPresenter;

    /**
     * Null before onInit and after onDestroy. The forwarding callbacks below use it without a
     * check, so they assume onInit has run and onDestroy has not.
     */
    protected FdShopEngine mLoader;

    protected View mShadowView = null;

    /**
     * onInit uses these views directly, so it must run after initView.
     */
    protected void initView() {
        super.initView();
        mShadowView = findViewById(R.id.shadow);
        mStick2topImg = (ImageView) findViewById(R.id.stick_top_img);
        mGoodsInfoRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        ptrClassicFrameLayout = (SmartRefreshLayout) findViewById(R.id.ptr_frame);
    }

    @Override
    public void onScrollListener(int dy) {
        onShadowShow(dy);

        // A scroll of more than 100 also clears focus from the search bar, when one exists.
        if (dy > 100 && mUiSearchBar != null) {
            mUiSearchBar.clearSearchFocus();
        }
    }

    public int getStickPosition(){
        // Default threshold for onStick2Top: a dy of 9 shows the button and 8 hides it; subclasses
        // may override it.
        return 8;
    }

    public void onShadowShow(int dy) {
        // For example, a dy of 101 shows the shadow and 100 hides it; the visibility is checked
        // first so only real changes are applied and logged.
        boolean isShow = dy > 100;

        if (mShadowView == null) {
            return;
        }
        if (isShow) {
            if (mShadowView.getVisibility() != View.VISIBLE) {
                L.v(TAG + "  mShadowView VISIBLE");
                mShadowView.setVisibility(View.VISIBLE);
            }
        } else {
            if (mShadowView.getVisibility() == View.VISIBLE) {
                mShadowView.setVisibility(View.GONE);
                L.v(TAG + "  mShadowView GONE");
            }
        }
    }

    @Override
    public void onStick2Top(int dy) {

        if (mStick2topImg != null) {
            if (dy > getStickPosition()) {
                mStick2topImg.setVisibility(View.VISIBLE);
            } else {
                mStick2topImg.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 顶部 可重写
     */
    public void smoothScroll2top() {
        if (mLoader != null) {
            mLoader.smoothScroll2top();
        }
    }

    public abstract FdBaseDataSourcePdt getDataSource();

    public abstract boolean isHasHeader();

    protected void onInit() {
        // getDataSource is called once here; registering the result lets its callbacks reach this
        // activity.
        mDataPresenter = getDataSource();
        mDataPresenter.registerListener(this);
        mLoader = new FdShopEngine(mDataPresenter,this, mGoodsInfoRecyclerView, true);
        mLoader.setViewCallback(this);
        // mAppBar is passed as it is at this moment, so setAppBar must be called before onInit for
        // the engine to receive it.
        mLoader.useAppBar(true, mAppBar);
        mLoader.addAppBarListener();
        // The engine itself is the click listener, so taps on the stick-to-top button are handled
        // there.
        mStick2topImg.setOnClickListener(mLoader);
        mLoader.setUpWithPtrClassicFrameLayout(ptrClassicFrameLayout);
        LayoutInflater systemService = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FdErrorMessageManager errorMessageManager = new FdErrorMessageManager(this, findViewById(R.id.error_container));
        initLoadErrorView(errorMessageManager);
        mLoader.setErroMessageManager(errorMessageManager);
        // Loading is shown before the first refresh; onRefreshComplete later updates the refresh
        // and load-more flags.
        showloading();
        mLoader.refresh();
    }

    private void initLoadErrorView(FdErrorMessageManager errorMessageManager) {
        LayoutInflater systemService = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LoadEmptyViewInterface noItemLoadEmpty = getLoadErrorView();
        // Inflated without a parent and then handed to the error manager, which owns where it is
        // shown.
        View inflate = systemService.inflate(noItemLoadEmpty.getViewResId(), null);
        noItemLoadEmpty.initView(inflate);
        errorMessageManager.addView(inflate);
    }

    /**
     * Default empty view; subclasses override this to supply a different one.
     */
    public LoadEmptyViewInterface getLoadErrorView() {
        return new NoItemLoadEmpty();
    }

    public void addAppbarListener() {
        if (mLoader != null) {
            mLoader.addAppBarListener();
        }
    }

    public void removeAppbarListener() {
        if (mLoader != null) {
            mLoader.removeAppBarListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The app-bar listener is active only between resume and pause.
        removeAppbarListener();
        if (mLoader != null) {
            mLoader.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        addAppbarListener();
        if (mLoader != null) {
            mLoader.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        L.v(TAG + "onDestroy::");
        if (mDataPresenter != null) {
            // Unregistered so the data source stops calling back into this activity; mLoader is
            // then cleared, which turns the null-checked methods into no-ops.
            mDataPresenter.unRegisterListener(this);
        }
        mLoader = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void refresh() {
        if (mLoader != null) {
            mLoader.refresh();
        }
    }

    public void reset() {
        if (mLoader != null) {
            mLoader.reset();
        }
        if (mStick2topImg != null) {
            // Hidden because reset discards the list position that made the button visible.
            mStick2topImg.setVisibility(View.INVISIBLE);
        }
    }

    public void setAppBar(AppBarLayout appBar) {
        mAppBar = appBar;
    }

    @Override
    public QucikAdapterWrapper.Callback getHeadViewCallback(int viewType) {
        return null;
    }

    @Override
    public abstract QucikAdapterWrapper.Callback getNormalViewCallback(int viewType);

    @Override
    public QucikAdapterWrapper.Callback getFooterViewCallback(int viewType) {
        return null;
    }

    @Override
    public QucikAdapterWrapper.Callback getStickyViewCallback(int viewType) {
        return null;
    }

    public void startActivity(Intent intent, Bundle options) {
        // Every launch through this overload carries this screen's referrer value as an extra.
        intent.putExtra("analytics_screen_referrer", uri());
        super.startActivity(intent, options);
    }

    @Override
    public void onDataChanged(int adapterPostion) {
        mLoader.notifyDataChanged(adapterPostion);
    }

    @Override
    public void onHeaderChanged(boolean hasHeader) {
        mLoader.notifyHeaderChanged(hasHeader);
    }

    @Override
    public void onItemChange(int positionStart, String payLoad) {
        mLoader.notifyItemChanged(positionStart, payLoad);
    }

    public void onItemRangeChange(int positionStart, int itemCount, String payLoad) {
        mLoader.notifyItemRangeChange(positionStart, itemCount, payLoad);
    }

    @Override
    public void onDataChange() {
        mLoader.notifyDataChange();
    }

    @Override
    public void onItemRemove(int positionStart) {
        mLoader.notifyItemRemove(positionStart);
    }

    public boolean isRefreshing() {
        return mLoader.isRefreshing();
    }

    @Override
    public void onRefreshComplete() {
        if (mLoader != null) {
            // Both flags are read again from the data source after each refresh, before completion
            // is reported to the engine.
            mLoader.setCanRefresh(mDataPresenter.checkCanDoRefresh());
            mLoader.setCanLoadMore(mDataPresenter.checkCanDoLoadMore());
            mLoader.notifyRefreshComplete();
        }
    }

    /**
     * Computed once when the activity object is constructed, before onCreate runs.
     */
    public String uri = ScreenManager.get().pageCode(this);

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.putExtra("analytics_screen_referrer", uri());
        super.startActivityForResult(intent, requestCode);
    }

    public String screenReferrer;

    @Override
    public void onLongItemClick(View v, Object o, int adapterPosition) {

    }

    @Override
    public void refresh(Object o) {

    }
}
