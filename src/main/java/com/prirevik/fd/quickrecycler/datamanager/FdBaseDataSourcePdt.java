/*
 * Abstract base for paged product lists that several views observe as FdShopContract.View
 * listeners. Registering the first listener creates the listener list and an FdNetPresenter bound
 * to this object. Network results come back through onSucess or onError: onSucess hands them to
 * subclass hooks by refresh code, and both then notify every listener with a state code.
 * Subclasses append pages through update, which also decides hasNextPage. Removing the last
 * listener, or calling clear, detaches the presenter and drops the data, so registerListener must
 * run again before further use.
 */
package com.prirevik.fd.quickrecycler.datamanager;

import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.model.PagingBean;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.presenter.IFdBaseView;
import com.prirevik.fd.presenter.contract.FdDataSourcePdtContract;
import com.prirevik.fd.quickrecycler.RecyclerLayoutType;
import com.prirevik.fd.quickrecycler.contract.FdShopContract;

import java.util.ArrayList;
import java.util.List;

public abstract class FdBaseDataSourcePdt<T> implements IFdBaseView, FdShopContract.Presenter {

    private static final String TAG = "FdBaseDataSourcePdt::";


    /**
     * Created lazily by registerListener; set to null again when the last listener unregisters or
     * clear runs.
     */
    protected FdNetPresenter mNetPagePresenter;
    //原始bean列表数据源
    protected List<T> mDatas;
    //下一页请求数据信息
    public PagingBean mNextPageInfo;
    /**
     * Set by update when a page arrives empty or null; while true, hasNextPage returns false
     * whatever mNextPageInfo holds.
     */
    protected boolean mNoMore = false;
    //原始bean列表头部状态
    protected boolean mInitHeader = false;
    /**
     * Set by subclasses; notifyData forwards it to listeners.
     */
    protected boolean mHasHeader = false;
    /**
     * The header state last sent to listeners, so a header callback fires only when mHasHeader
     * differs from it.
     */
    private boolean mPrevHeaderStatus = false;

    /**
     * Null before the first registerListener and after teardown. The notify loops read it without
     * a check, so they need at least one registration to have happened.
     */
    protected ArrayList<FdShopContract.View> mListeners;
    /**
     * State codes passed to each listener's onDataChanged.
     */
    public static final int NOTIFY_LOAD_SUCESS = 0;
    public static final int NOTIFY_LOAD_FAILED = 1;
    public static final int NOTIFY_NO_ITEM = 2;
    public static final int NOTIFY_LOAD_FAILED_FIRST_PAGE = 3;

    /**
     * Only the data list is created here; the listener list and network presenter wait for the
     * first registerListener, so the log prints null.
     */
    public FdBaseDataSourcePdt(){
        mDatas = new ArrayList<>();
        L.v(TAG  + " createListener() :" + mListeners);
    }

    /**
     * The first registration also recreates the data list if teardown nulled it and builds the
     * network presenter. A listener already in the list is not added twice.
     */
    @Override
    public void registerListener(FdShopContract.View listener) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
            if(mDatas == null){
                mDatas = new ArrayList<>();
            }
            if(mNetPagePresenter == null){
                mNetPagePresenter = new FdNetPresenter(this);
            }
        }
        if (mListeners != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
            L.v(TAG + " registerListener() :" + mListeners.size() + "   " + mListeners);
        }
    }

    /**
     * When the list empties, the presenter is detached and the list and data are nulled. Paging
     * and header flags keep their values.
     */
    @Override
    public void unRegisterListener(FdShopContract.View listener) {
        if(mListeners != null){
            L.v(TAG + "unRegisterListener start:" + mListeners.size() + "   " + "mListeners" + mListeners);
            mListeners.remove(listener);
            L.v(TAG + " after unRegisterListener() :" + mListeners.size());
            if(mListeners.size() == 0){
                L.v(TAG + "onDestroy::" + "mNetPagePresenter detach start:" );
                if(mNetPagePresenter != null){
                    mNetPagePresenter.detachView();
                    mNetPagePresenter = null;
                }
                mListeners = null;
                mDatas = null;
            }
        }
    }

    public abstract void onPullRefresh(Object result);

    public abstract void onLoadMoreRefresh(Object result);

    /**
     * Code 0 runs onPullRefresh and then passes the result to every listener's refresh. Code 1
     * runs onLoadMoreRefresh and code 2 runs onPullRefreshWithFilter; any other code skips the
     * hooks. notifyData runs in every case.
     */
    @Override
    public void onSucess(Object result, int refresh) {
        L.v(TAG + " onLoadSucess() :" + refresh + "   "
                + "mListeners.size():" + mListeners.size() + "   " + mListeners);
        switch (refresh) {
            case 0:
                onPullRefresh(result);
                L.v(TAG + " onSucess onPullRefresh() :" + mListeners.size());
                dispatchOnDataRefreshListener(result);
                break;
            case 1:
                onLoadMoreRefresh(result);
                break;
            case 2:
                onPullRefreshWithFilter(result);
                break;

        }
        notifyData(result);
    }

    /**
     * The header state is sent on the first load after creation or invilidate, and later only when
     * it changes. For example, loads with header true, true, false send onHeaderChanged(true),
     * nothing, then onHeaderChanged(false). The data state is then NOTIFY_LOAD_SUCESS for a
     * non-empty list, otherwise NOTIFY_NO_ITEM.
     */
    protected void notifyData(Object result) {
        L.v(TAG + " notifyData RegisterListener() :" + mListeners.size());
        if (mListeners.size() > 0) {

            L.v(TAG + " onLoadSucess() :" + "mInitHeader" + mInitHeader
                    + "  mHasHeader:" + mHasHeader + " mPrevHeaderStatus:" + mPrevHeaderStatus);
            if (!mInitHeader) {
                mInitHeader = true;
                mPrevHeaderStatus = mHasHeader;
                L.v(TAG + " onLoadSucess()111 : mHasHeader:" + mHasHeader +
                        " mPrevHeaderStatus:" + mPrevHeaderStatus);
                notifyHeaderChanged(mHasHeader);
            } else {
                if (mPrevHeaderStatus != mHasHeader) {
                    notifyHeaderChanged(mHasHeader);
                    mPrevHeaderStatus = mHasHeader;
                    L.v(TAG + " onLoadSucess()222 : mHasHeader:" + mHasHeader +
                            " mPrevHeaderStatus:" + mPrevHeaderStatus);
                }
            }
            L.v(TAG + " onLoadSucess() size:" + mDatas.size());
            if (mDatas != null && mDatas.size() > 0) {
                notifyDataChanged(NOTIFY_LOAD_SUCESS);
            } else {
                notifyDataChanged(NOTIFY_NO_ITEM);
            }
        }
    }

    private void notifyDataChanged(int state) {
        for (int i = 0; i< mListeners.size(); i++) {
            mListeners.get(i).onDataChanged(state);
        }
    }

    private void notifyHeaderChanged(boolean hasHeader) {
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onHeaderChanged(hasHeader);
        }
    }

    public void notifyItemChanged(int position, String id) {
        for (int i = 0; i <  mListeners.size(); i++) {
            mListeners.get(i).onItemChange(position, id);
        }
    }

    public void notifyItemRangeChange(int positionStart, int itemCount, String id) {
        for (int i = 0; i <  mListeners.size(); i++) {
            mListeners.get(i).onItemRangeChange(positionStart, itemCount, id);
        }
    }

    public void notifyDataChange() {
        for (int i = 0; i <  mListeners.size(); i++) {
            mListeners.get(i).onDataChange();
        }
    }

    public void notifyItemRemove(int position) {
        for (int i = 0; i <  mListeners.size(); i++) {
            mListeners.get(i).onItemRemove(position);
        }
    }


    /**
     * 通知Root依赖的View已经取到了Bean，并传递Bean
     */
    protected void dispatchOnDataRefreshListener(Object result) {
        for (int i = 0; i <  mListeners.size(); i++) {
            mListeners.get(i).refresh(result);
        }
    }

    /**
     * The next notifyData will resend the header state even if it has not changed.
     */
    protected void invilidate() {
        mInitHeader = false;
    }

    /**
     * The state depends only on whether items are already held. A failure with items loaded
     * reports NOTIFY_LOAD_FAILED, and one with an empty list reports
     * NOTIFY_LOAD_FAILED_FIRST_PAGE; the refresh, message and code arguments are not consulted.
     */
    @Override
    public void onError(int refresh , String result, int code) {
        if (mListeners.size() > 0) {
            if (mDatas != null && mDatas.size() > 0) {
                notifyDataChanged(NOTIFY_LOAD_FAILED);
            } else {
                notifyDataChanged(NOTIFY_LOAD_FAILED_FIRST_PAGE);
            }
        }
    }


    /**
     * Default no-op for refresh code 2; subclasses override it to handle filtered reloads.
     */
    public void onPullRefreshWithFilter(Object result) {

    }

    /**
     * True only when the last page was non-empty and its paging info has a non-empty next value.
     * For example, 10 items with next "p2" gives true; an empty page gives false even when next is
     * set.
     */
    @Override
    public boolean hasNextPage() {
        if (!mNoMore) {
            if (mNextPageInfo != null && !TextUtils.isEmpty(mNextPageInfo.getNext())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Items are appended, never replaced. mNextPageInfo is overwritten even with null, which makes
     * hasNextPage false. mDatas must be non-null, so this needs a registered or newly constructed
     * source.
     */
    protected void update(List<T> goodsInfos, PagingBean nextPageInfo) {
        if (goodsInfos != null && goodsInfos.size() > 0) {
            L.v(TAG + "---goodsInfos---" + goodsInfos.size());
            mDatas.addAll(goodsInfos);
            mNoMore = false;
        } else {
            mNoMore = true;
        }
        mNextPageInfo = nextPageInfo;
        if (mNextPageInfo != null) {
            L.v(TAG + "---mNextPageInfo---" + mNextPageInfo.getNext());
        }
    }

    protected boolean isNoMore() {
        return mNoMore;
    }



    @Override
    public boolean showSticky() {
        return false;
    }

    @Override
    public List<T> getDataSource() {
        return mDatas;
    }

    /**
     * Removes only the given view and, unlike unRegisterListener, keeps the presenter and data
     * even when no listener remains.
     */
    @Override
    public void onDestroy(FdDataSourcePdtContract.View childView) {
        if(mListeners != null) {
            L.v(TAG + "onDestroy::" + "mNetPagePresenter remove before mListeners.size:" + mListeners.size());
            mListeners.remove(childView);
            L.v(TAG + "onDestroy::" + "mNetPagePresenter after remove mListeners.size:" + mListeners.size());
        }
    }

    /**
     * Full teardown of listeners, presenter and data; paging and header flags keep their values.
     */
    public void clear() {
        L.v(TAG + "-----clear");
        if(mListeners != null) {
            mListeners.clear();
            mListeners = null;
        }

        if(mNetPagePresenter != null){
            mNetPagePresenter.detachView();
            mNetPagePresenter = null;
        }

        if(mDatas != null) {
            mDatas.clear();
            mDatas = null;
        }
    }

    /**
     * The remaining overrides are fixed defaults (no-item dialog on, grid layout, refresh and
     * load-more allowed, callback flags 0) that subclasses can override.
     */
    @Override
    public boolean isShowNoItemDlg() {
        return true;
    }

    @Override
    public RecyclerLayoutType getLayoutType() {
        return RecyclerLayoutType.GRID;
    }

    @Override
    public boolean checkCanDoLoadMore() {
        return true;
    }

    @Override
    public boolean checkCanDoRefresh() {
        return true;
    }

    @Override
    public int getHeadViewCallBackFlag() {

        return 0;
    }

    @Override
    public int getNormalViewCallBackFlag() {

        return 0;
    }

}
