package com.prirevik.fd.module.payment.common;

import android.view.View;

import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseActivity;
import com.prirevik.fd.bean.model.GoodsInfo;
import com.prirevik.fd.bean.model.GoodsSellingPageBean;
import com.prirevik.fd.quickrecycler.callback.NormalBodyCallback;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.utils.RecyclerViewItemShowUtils;

/**
 * Legacy payment-confirmed page ("PaySuccessPage", page code "pay_success"): the "you may also
 * like" goods grid under the confirmation, paged from the best-selling list. Its goods rows
 * (NormalBodyCallback) and clicks (FdShopEngine) track impressions and clicks with this page's
 * referrer and uri.
 */
public class PayConfirmSuccessAty extends FdBaseActivity {

    /**
     * Sent with every best-selling request, the first page and later ones alike.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * A single instance, handed out by getViewItemShowUtils, so impression state lasts as long as
     * the activity.
     */
    private final RecyclerViewItemShowUtils mViewItemShowUtils = new RecyclerViewItemShowUtils();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Set after super.initView(), so anything the base class reads during its own initView
        // still sees the earlier screenReferrer.
        screenReferrer = referrer;
    }

    @Override
    public void initUiSearchBar() {
        // The page has no search bar.
    }

    @Override
    protected void onViewClick(View v) {
    }

    @Override
    public FdBaseDataSourcePdt getDataSource() {
        return new MayLikeGoodsSource();
    }

    @Override
    public boolean isHasHeader() {
        return false;
    }

    @Override
    public QucikAdapterWrapper.Callback getNormalViewCallback(int viewType) {
        return new NormalBodyCallback(this, NormalBodyCallback.LIST_TYPE.NORMAL);
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
        // FdShopEngine already tracks the click and opens the goods detail.
    }

    @Override
    public void onFinish() {
        // Loading is hidden on finish whatever the outcome; the net and load error callbacks show
        // nothing.
        hideloading();
    }

    @Override
    public void onShowNetError() {
    }

    @Override
    public void onShowLoadError() {
    }

    public RecyclerViewItemShowUtils getViewItemShowUtils() {
        return mViewItemShowUtils;
    }

    /** Best-selling goods page by page, by the "after" cursor of the previous page. */
    static class MayLikeGoodsSource extends FdBaseDataSourcePdt<GoodsInfo> {

        @Override
        public void pullRefresh() {
            // Clearing the data and the cursor first means a loadMore that runs before this page
            // returns sends an empty after, which is the same request pullRefresh makes.
            mDatas.clear();
            mNextPageInfo = null;
            mNetPagePresenter.getBestSellingNextPageInfo("", PAGE_SIZE);
        }

        @Override
        public void loadMore() {
            String after = "";
            if (mNextPageInfo != null && mNextPageInfo.getCursors() != null) {
                after = mNextPageInfo.getCursors().getAfter();
            }
            mNetPagePresenter.getBestSellingNextPageInfo(after, PAGE_SIZE);
        }

        @Override
        public void onPullRefresh(Object result) {
            // Refresh results take the load-more path; the clearing has already happened in
            // pullRefresh.
            onLoadMoreRefresh(result);
        }

        @Override
        public void onLoadMoreRefresh(Object result) {
            if (result instanceof GoodsSellingPageBean) {
                GoodsSellingPageBean page = (GoodsSellingPageBean) result;
                // A page with null data is dropped whole, paging included, and any result that is
                // not a GoodsSellingPageBean is ignored.
                if (page.getData() != null) {
                    update(page.getData(), page.getPaging());
                }
            }
        }
    }
}
