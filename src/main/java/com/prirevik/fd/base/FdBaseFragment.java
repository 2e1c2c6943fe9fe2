/*
 * Shows a paged product list by wiring a RecyclerView, a subclass-supplied data source and an
 * FdShopEngine loader together, plus a shadow view, an error view and a back-to-top button.
 * initView looks up the views and the activity-scoped view model, and onInit needs those fields
 * set. onInit registers the fragment as the data source's listener, builds the loader around the
 * list, app bar and refresh layout, and attaches the error view. Listener callbacks are forwarded
 * to the loader, scroll callbacks drive the shadow and back-to-top button through shared LiveData,
 * and onDestroy unregisters the listener and drops the loader.
 */
package com.prirevik.fd.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.quickrecycler.FdShopEngine;
import com.prirevik.fd.quickrecycler.contract.FdShopContract;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.viewhelper.errormessage.FdErrorMessageManager;
import com.prirevik.fd.viewhelper.errormessage.LoadEmptyViewInterface;
import com.prirevik.fd.viewhelper.errormessage.NoItemLoadEmpty;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FdBaseFragment extends BaseFragment implements FdShopEngine.FdShoppingActionContract.ViewCallback, FdShopContract.View{

    /**
     * Built from the runtime class, so log lines name the concrete subclass rather than this base
     * class.
     */
    protected final String TAG = getClass().getSimpleName();

    protected RecyclerView mGoodsInfoRecyclerView;
    protected FdBaseDataSourcePdt mDataPresenter;
    protected FdShopEngine mLoader;
    protected FdBaseViewModel mViewModel;
    private View mShadowView = null;
    private AppBarLayout mAppBar;
    protected ImageView mStick2topImg;
    private FdErrorMessageManager mFdErrorMessageManager;
    protected SmartRefreshLayout ptrClassicFrameLayout;

    /**
     * Holds the one flag for back-to-top visibility; it is fetched from the activity scope, so
     * fragments in the same activity share one instance and one flag.
     */
    public static class FdBaseViewModel extends ViewModel {
        private MutableLiveData<Boolean> mStick2TopLiveData = new MutableLiveData<>();

        public FdBaseViewModel() {
        }

        public MutableLiveData<Boolean> getStick2TopLiveData() {
            return mStick2TopLiveData;
        }
    }

    @Override
    protected void initView() {
        L.v(TAG + "  initView---");

        mGoodsInfoRecyclerView = (RecyclerView) mContentView.findViewById(R.id.recyclerview);
        ptrClassicFrameLayout = (SmartRefreshLayout) mContentView.findViewById(R.id.ptr_frame);
        super.initView();
        mShadowView = mContentView.findViewById(R.id.shadow);
        mStick2topImg = (ImageView) mContentView.findViewById(R.id.stick_top_img);
        // ViewModelProviders.of(getActivity()) scopes the model to the activity, not this
        // fragment, so a value posted by one fragment reaches every observer in that activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(FdBaseViewModel.class);
    }


    @Override
    protected void onInit(){
        L.v(TAG + "  onInit---getDataSource()" + getDataSource());
        mGoodsInfoRecyclerView.setLayoutManager(getLayoutManager());

        mDataPresenter = getDataSource();
        mDataPresenter.registerListener(this);

        // The loader gets the same data source and RecyclerView set up above, so getLayoutManager
        // and getDataSource must both return usable values before this point.
        mLoader = new FdShopEngine(mDataPresenter, getActivity(), mGoodsInfoRecyclerView, isHasHeader());
        mLoader.setViewCallback(this);
        // mAppBar is only set through setAppBar, so that must be called before onInit or the
        // loader receives null here.
        mLoader.useAppBar(true, mAppBar);
        mLoader.addAppBarListener();
        mLoader.setUpWithPtrClassicFrameLayout(ptrClassicFrameLayout);


        mFdErrorMessageManager = new FdErrorMessageManager(getContext(), mContentView.findViewById(R.id.error_container));
        initLoadErrorView(mFdErrorMessageManager);
        mLoader.setErroMessageManager(mFdErrorMessageManager);
        // Jumps to position 0, hides the button with GONE and expands the app bar with animation
        // when one was given.
        mStick2topImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGoodsInfoRecyclerView.scrollToPosition(0);
                mStick2topImg.setVisibility(View.GONE);
                if(mAppBar != null) mAppBar.setExpanded(true, true);
            }
        });

        // Bound to this fragment's lifecycle; true shows the button and false makes it INVISIBLE
        // (not GONE, unlike the click handler above).
        mViewModel.getStick2TopLiveData().observe(this, aBoolean -> {
                    if(mStick2topImg != null) {
                        mStick2topImg.setVisibility(aBoolean ? View.VISIBLE : View.INVISIBLE);
                    }
                }
        );
    }


    public void showNetError() {
        mFdErrorMessageManager.showNetError();
    }

    /**
     * Inflates the subclass's empty/error layout with no parent, lets the view interface bind its
     * children, then hands the view to the manager.
     */
    private void initLoadErrorView(FdErrorMessageManager mFdErrorMessageManager) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LoadEmptyViewInterface loadErrorView = getLoadErrorView();
        View view = inflater.inflate(loadErrorView.getViewResId(), null);
        loadErrorView.initView(view);
        mFdErrorMessageManager.addView(view);
    }

    public abstract boolean isHasHeader();

    @Override
    public QucikAdapterWrapper.Callback getHeadViewCallback(int viewType) {
        return null;
    }

    @Override
    public abstract QucikAdapterWrapper.Callback getNormalViewCallback(int viewType);

    @Override
    public QucikAdapterWrapper.Callback getStickyViewCallback(int viewType) {
        return null;
    }

    @Override
    public QucikAdapterWrapper.Callback getFooterViewCallback(int viewType) {
        return null;
    }

    @Override
    public void refresh(final Object cate) {

    }

    @Override
    public void onScrollListener(int dy) {
        onShadowShow(dy);
    }

    /**
     * Uses 100 as the threshold: dy = 150 shows the shadow, dy = 100 or less hides it. The
     * visibility checks skip redundant calls and log lines, and the search bar inherited from the
     * base class loses focus once dy passes 100.
     */
    public void onShadowShow(int dy) {
        boolean show = dy > 100;
        if (mShadowView == null) {
            return;
        }
        if (show) {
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
        if(dy > 100 && mUiSearchBar != null){
            mUiSearchBar.clearSearchFocus();
        }

    }

    /**
     * postValue lets this run off the main thread. With the default threshold 9, position 10 posts
     * true and position 9 posts false.
     */
    @Override
    public void onStick2Top(int position) {
        mViewModel.getStick2TopLiveData().postValue(position > getStickPosition());
    }

    /**
     * This and the other listener callbacks forward straight to mLoader, so they are only valid
     * between onInit and onDestroy.
     */
    @Override
    public void onItemChange(int position, String payload) {
        this.mLoader.notifyItemChanged( position,payload);
    }

    @Override
    public void onItemRangeChange(int position, int positionStart, String payload) {
        this.mLoader.notifyItemRangeChange(position, positionStart,payload);
    }

    @Override
    public void onDataChange() {
        this.mLoader.notifyDataChange();
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    public void onItemRemove(int removedPos) {
        this.mLoader.notifyItemRemove(removedPos);
    }

    /**
     * Last adapter position at which the back-to-top button stays hidden; subclasses can override
     * it.
     */
    public int getStickPosition() {
        return 9;
    }


    public LoadEmptyViewInterface getLoadErrorView() {
        return new NoItemLoadEmpty();
    }

    /**
     * Reads from mLoader, so it needs onInit to have run and onDestroy not yet.
     */
    public boolean isRefreshing() {
        return mLoader.isRefreshing();
    }

    @Override
    public void onRefreshComplete() {
        this.mLoader.notifyRefreshComplete();
    }

    /**
     * Adds the app bar listener while the fragment is visible and removes it when hidden, so only
     * the visible fragment's loader tracks the app bar; before onInit mLoader is null and nothing
     * happens.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            L.v(TAG + "  setUserVisibleHint--" + isVisibleToUser + "  mLoader->" + mLoader);
            if(mLoader != null){
                if(isVisibleToUser){
                    mLoader.addAppBarListener();
                } else {
                    mLoader.removeAppBarListener();
                }
            }
    }

    @Override
    public void refresh() {
        if (mLoader != null) {
            L.v(TAG + "refresh start");
            mLoader.refresh();
        }
    }

    @Override
    public void onLongItemClick(View view, Object t, int position) {

    }

    /**
     * Also posts false so the back-to-top button is hidden; mViewModel must already be set by
     * initView.
     */
    public void reset() {
        if (mLoader != null) {
            mLoader.reset();
        }
        mViewModel.getStick2TopLiveData().postValue(false);
    }


    @Override
    public void onDataChanged(int count){
        this.mLoader.notifyDataChanged(count);
    }

    @Override
    public void onHeaderChanged(boolean visible) {
        this.mLoader.notifyHeaderChanged(visible);
    }

    public abstract FdBaseDataSourcePdt getDataSource();

    /**
     * Unregistering stops the data source from calling back into this fragment; the loader and
     * content view are then cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        L.v(TAG + "onDestroy::");
        if(mDataPresenter != null){
            mDataPresenter.unRegisterListener(this);
        }
        mLoader = null;
        mContentView = null;
    }

    /**
     * Must be called before onInit for the loader to use the app bar; the back-to-top click also
     * expands it.
     */
    public void setAppBar(AppBarLayout appBar) {
        mAppBar = appBar;
    }

}
