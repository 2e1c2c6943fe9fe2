/*
 * Binds a RecyclerView to a FdShopContract.Presenter and relays the presenter's results to the
 * screen through a ViewCallback. setDataSource wraps the presenter's data source in a
 * QucikAdapterWrapper. Scrolling near the end, a pull on the SmartRefreshLayout, load-more and the
 * error page's retry button ask the presenter for data through loadMore or pullRefresh. The
 * presenter answers through the FdDataSourcePdtContract.View methods, chiefly notifyDataChanged,
 * which redraws the list, stops the spinners and picks an error display from the error code. The
 * shared mIsLoading flag keeps these paths from starting a second request while one is running.
 * setViewCallback and setUpWithPtrClassicFrameLayout must run before the presenter reports
 * results, because notifyDataChanged uses the refresh layout without a null check.
 */
package com.prirevik.fd.quickrecycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseFragment;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.GoodsClick;
import com.prirevik.fd.bean.model.GoodsInfo;
import com.prirevik.fd.extensions.ContextExtensionsKt;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.module.payment.common.PayConfirmSuccessAty;
import com.prirevik.fd.presenter.contract.FdDataSourcePdtContract;
import com.prirevik.fd.quickrecycler.contract.FdShopContract;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.sticky.StickyRecyclerHeadersDecoration;
import com.prirevik.fd.quickrecycler.quickadapter.sticky.StickyRecyclerHeadersTouchListener;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.viewhelper.errormessage.FdErrorMessageManager;
import com.prirevik.fd.widget.GategoriaGridSpacingItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * Acts as the presenter's view, as the adapter's click listener and as the click handler for the
 * back-to-top image, so one instance drives all three directions of traffic.
 */
public class FdShopEngine implements FdDataSourcePdtContract.View, QucikAdapterWrapper.OnItemClickLitener,
        View.OnClickListener {
    private static final String TAG = "FdShoppingLoader::";
    /**
     * Remaining-item threshold for automatic load-more in onScrolled: with 40 items and the last
     * visible at position 32, 40 - 32 = 8 <= 8, so loadMore is requested.
     */
    private static final int PER_LOAD_MORE_ITEM_COUNT = 8;
    /**
     * Passed to the grid spacing decoration: initHeader sets it to 1 when a header is shown in a
     * grid, and passes 0 when there is no header.
     */
    private int extend = 0;
    private boolean mHasHeader = false;
    private boolean mHasFooter = false;
    /**
     * Set by refreshdata when a required item callback cannot be obtained; once true, refresh()
     * and reset() do nothing, and only refreshdata writes it.
     */
    private boolean mHasError;

    /**
     * 瀑布流需要的工具
     */
    RecyclerView.RecycledViewPool mPool;
    /**
     * These three are created in initHeader and removed in refreshdata, so a header rebuild does
     * not stack a second copy of the spacing or sticky header on the list.
     */
    GategoriaGridSpacingItemDecoration mGridSpacingItemDecoration;
    StickyRecyclerHeadersTouchListener mSickyTouchListener;
    StickyRecyclerHeadersDecoration mStickyRecyclerHeadersDecoration;
    /**
     * 核心UI
     */
    private RecyclerView mRecyclerView;
    private QucikAdapterWrapper mAdapter;
    private SmartRefreshLayout ptrClassicFrameLayout;
    /**
     * Host receiving clicks, scroll values and error notices; every use is null-checked, so the
     * engine runs before setViewCallback, but item callbacks cannot be fetched until then.
     */
    private FdShoppingActionContract.ViewCallback mView;

    private FdShopContract.Presenter mDataPresenter;

    private Context mContext;

    private boolean isUsedAppBar = false;
    private AppBarLayout mAppBar;

    /**
     * Running sum of every vertical dy since the scroll listener was attached; it is not
     * recomputed from the layout, so it is reported as is to onScrollListener.
     */
    private int recylerScrollDistance = 0;

    /**
     * Single guard shared by scroll load-more, pull-to-refresh, load-more and retry; it is cleared
     * in notifyRefreshComplete, notifyDataChanged and the no-next-page branch of onLoadMore, so a
     * presenter that never answers leaves all of them blocked.
     */
    private boolean mIsLoading = false;//正在进行数据加载

    private FdErrorMessageManager mErroMessageManager;
    /**
     * Tracks whether the app bar is fully expanded; only the offset listener below writes it, and
     * only after addAppBarListener registers that listener.
     */
    private boolean refreshFlag = true;

    AppBarLayout.OnOffsetChangedListener offsetChangedListener =
            new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    L.v(TAG + "mAppBar.setExpanded-1" + "--" + appBarLayout + "---" + "11" + "--firstVisiblePosition  ---" + verticalOffset);
                    // An offset of 0 means the bar is fully expanded, and any negative offset
                    // means it is at least partly collapsed.
                    if (verticalOffset >= 0) {
                        refreshFlag = true;
                    } else {
                        refreshFlag = false;
                    }
                }
            };

    /**
     * Contract the hosting screen implements: it supplies the per-type item callbacks and receives
     * clicks, scroll positions and error notices from the engine.
     */
    public static class FdShoppingActionContract {
        public interface ViewCallback {
            void refresh(Object data);

            QucikAdapterWrapper.Callback getFooterViewCallback(int flag);

            QucikAdapterWrapper.Callback getHeadViewCallback(int flag);

            QucikAdapterWrapper.Callback getNormalViewCallback(int flag);

            QucikAdapterWrapper.Callback getStickyViewCallback(int flag);

            void onItemClick(View view, Object o, int position);

            void onLongItemClick(View view, Object o, int position);

            void onFinish();

            /**
             * Receives the last visible adapter position when scrolling stops (-1 for an
             * unrecognised layout manager), and 0 from notifyDataChanged when there is no data.
             */
            void onStick2Top(int stickTo);

            void onScrollListener(int scrollY);

            void onShowNetError();

            void onShowLoadError();
        }
    }

    /**
     * The constructors differ only in the header and footer flags, which default to false, and all
     * delegate to init.
     */
    public FdShopEngine(
            FdShopContract.Presenter d,
            Context context, RecyclerView rv) {
        init(d, context, rv, false, false);
    }

    public FdShopEngine(
            FdShopContract.Presenter d,
            Context context, RecyclerView rv, boolean hasHeader) {
        init(d, context, rv, hasHeader, false);
    }

    public FdShopEngine(
            FdShopContract.Presenter d,
            Context context, RecyclerView rv, boolean hasHeader, boolean hasFooter) {
        init(d, context, rv, hasHeader, hasFooter);
    }

    /**
     * The retry button first shows a progress indicator on the host, if the host is a Context or
     * an FdBaseFragment, then starts a pull refresh unless a load is already running.
     */
    public void setErroMessageManager(FdErrorMessageManager mErroMessageManager) {
        this.mErroMessageManager = mErroMessageManager;
        this.mErroMessageManager.setNetTryAgain(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mView instanceof Context) {
                    ContextExtensionsKt.showProgress(((Context) mView));
                } else if (mView instanceof FdBaseFragment) {
                    ((FdBaseFragment) mView).showloading();
                }
                if (mDataPresenter != null && !mIsLoading) {
                    L.v(TAG + "onRefreshBegin---");
                    mIsLoading = true;
                    mDataPresenter.pullRefresh();
                }
            }
        });
    }

    /**
     * Attaches the scroll listener before setDataSource, which needs a non-null presenter because
     * it calls getDataSource; the layout manager may be swapped later by refreshdata, so the
     * listener queries it on each event.
     */
    public void init(FdShopContract.Presenter d,
                     Context context, RecyclerView rv, boolean hasHeader, boolean hasFooter) {
        this.mContext = context;
        this.mRecyclerView = rv;
        this.mHasHeader = hasHeader;
        this.mHasFooter = hasFooter;

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int lastVisiblePosition = -1;

                // Positions are only evaluated when scrolling comes to rest, so onStick2Top fires
                // once per fling rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                    // GridLayoutManager is checked before LinearLayoutManager because it extends
                    // it; the grid branch expands the app bar without animation, while the linear
                    // branch animates it.
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayout = (GridLayoutManager) layoutManager;

                        lastVisiblePosition = gridLayout.findLastVisibleItemPosition();
                        int firstVisiblePosition = gridLayout.findFirstCompletelyVisibleItemPosition();
                        if (firstVisiblePosition == 0) {
                            if (mAppBar != null) {
                                L.v(TAG + "mAppBar.setExpanded---firstVisiblePosition  ");
                                mAppBar.setExpanded(true, false);
                            }
                        }
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                        lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                        int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        if (firstVisiblePosition == 0) {
                            if (mAppBar != null) {
                                L.v(TAG + "mAppBar.setExpanded---firstVisiblePosition  ");
                                mAppBar.setExpanded(true, true);
                            }
                        }
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager llm = (StaggeredGridLayoutManager) layoutManager;
                        int[] positions = new int[llm.getSpanCount()];

                        llm.findLastVisibleItemPositions(positions);

                        lastVisiblePosition = findMax(positions);
                    }

                    if (mView != null) {
                        mView.onStick2Top(lastVisiblePosition);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                L.v(TAG + "mAppBar.setExpanded---onScrolled  " + recylerScrollDistance);
                // dy is accumulated before any branch so the running distance stays current even
                // when the grid case below returns early.
                recylerScrollDistance += dy;
                if (mView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // This branch also covers GridLayoutManager, a subclass; checkCanLoadMore
                    // reads the refresh layout, so setUpWithPtrClassicFrameLayout must have been
                    // called before the list can reach its end.
                    if (layoutManager instanceof LinearLayoutManager) {
                        int lastVisibleItemPos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        if (mRecyclerView.getAdapter().getItemCount() - lastVisibleItemPos <= PER_LOAD_MORE_ITEM_COUNT) {
                            if (!mIsLoading && checkCanLoadMore()) {
                                mIsLoading = true;
                                mDataPresenter.loadMore();
                            }
                        }
                    }

                    // While the first item is on screen in a grid, the exact offset is reported
                    // instead of the running sum: a first child whose top is at -120 reports 120.
                    // The return skips the sum for that event.
                    if (layoutManager instanceof GridLayoutManager) {
                        int lastVisibleItemPositionT = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        if (lastVisibleItemPositionT == 0) {
                            View firstVisiableChildView = layoutManager.findViewByPosition(lastVisibleItemPositionT);
                            L.v(TAG + "mAppBar.firstVisiableChildView---onScrolled  " + (-firstVisiableChildView.getTop()));
                            mView.onScrollListener(-firstVisiableChildView.getTop());
                            return;
                        }
                    }
                    mView.onScrollListener(recylerScrollDistance);
                }
            }
        });

        setDataSource(d);
    }

    /**
     * Builds a fresh adapter and view pool on each call, so any callbacks added to an earlier
     * adapter are gone until notifyHeaderChanged adds them again.
     */
    public void setDataSource(FdShopContract.Presenter d) {
        mDataPresenter = d;
        mAdapter = new QucikAdapterWrapper(mDataPresenter.getDataSource());
        mAdapter.setOnItemClickLitener(this);
        mAdapter.start();

        mRecyclerView.setAdapter(mAdapter);
        L.v(TAG + "setDataSource--");
        // The overrides only delegate to the default pool; refreshdata clears this pool when the
        // layout or item types are rebuilt.
        mPool = new RecyclerView.RecycledViewPool() {
            @Override
            public void putRecycledView(RecyclerView.ViewHolder scrap) {
                super.putRecycledView(scrap);
            }

            @Override
            public RecyclerView.ViewHolder getRecycledView(int viewType) {
                return super.getRecycledView(viewType);
            }
        };
        mRecyclerView.setRecycledViewPool(
                mPool
        );
    }

    public void setViewCallback(FdShoppingActionContract.ViewCallback viewCallback) {
        this.mView = viewCallback;
    }

    /**
     * Skipped entirely once mHasError is set, and also while another load is running; the result
     * arrives later through notifyDataChanged.
     */
    public void refresh() {
        if (!mHasError) {
            L.v(TAG + " autoRefresh() start:");
            if (null != mDataPresenter && !mIsLoading) {
                mIsLoading = true;
                mDataPresenter.pullRefresh();
            }
        }
    }

    /**
     * Returns the list to its first item and expands the app bar with animation, without reloading
     * any data.
     */
    public void reset() {
        if (!mHasError) {
            L.v(TAG + " autoRefresh() start:");
            mRecyclerView.scrollToPosition(0);
            if (mAppBar != null) {
                mAppBar.setExpanded(true, true);
            }

        }
    }

    /**
     * 需要关联一个SmartRefreshLayout
     *
     * @param smartRefreshLayout
     */
    public void setUpWithPtrClassicFrameLayout(SmartRefreshLayout smartRefreshLayout) {
        // The listener registered here is what turns the layout's pull and load-more gestures into
        // presenter calls.
        ptrClassicFrameLayout = smartRefreshLayout;

        this.ptrClassicFrameLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //需要判断是否有下一页数据
                if (mDataPresenter.hasNextPage()) {
                    L.v(TAG + "onLoadMoreBegin----hasNextPage start111");
                    if (null != mDataPresenter) {
                        if (!mIsLoading) {
                            mIsLoading = true;
                            mDataPresenter.loadMore();
                        }
                    } else {
                        mIsLoading = false;
                        ptrClassicFrameLayout.finishLoadMore();
                    }

                } else {
                    L.v(TAG + "onLoadMoreBegin----nomore start111");
                    mIsLoading = false;
                    //已经是最后一页了无需调用loadmore
                    ptrClassicFrameLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout ptr) {
                // The pull is ignored while another request runs, and the layout's spinner then
                // stays until notifyRefreshComplete or notifyDataChanged finishes it.
                if (null != mDataPresenter && !mIsLoading) {
                    mIsLoading = true;
                    mDataPresenter.pullRefresh();
                }
            }
        });
    }

    /**
     * Expects a non-empty array, as a span count of at least one gives: {5, 9, 7} starts at 5 and
     * returns 9.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        if (data instanceof GoodsInfo) {
            GoodsInfo info = ((GoodsInfo) data);
            int id = info.getVirtual_goods_id();
            String path = info.getGoods_thumb();
            if(mContext instanceof PayConfirmSuccessAty){
                PayConfirmSuccessAty aty = (PayConfirmSuccessAty) mContext;
                TrackerUtils.INSTANCE.goodsClick(new AppCommon("afterPay",
                        aty.screenReferrer,
                        aty.uri),
                        new GoodsClick("you_may_also_like",
                                "afterPay/you_may_also_like",
                                "",
                                info.getGoods_thumb(),
                                "" + info.getAnalysisExt().getPage_position(),
                                "" + position,
                                10,
                                info.getAnalysisExt().getPage_no(),
                                "",
                                "",
                                info.getPictureGroup(),
                                info.getPictureBatch()
                        ));
            }
            // Any exception while building the Goods or opening the detail screen is printed and
            // swallowed, so the host's click callback below still runs.
            try {
                ArrayList<Goods> goodses = new ArrayList<>();
                Goods goods = new Goods();
                goods.setVirtual_goods_id(info.getVirtual_goods_id());
                goods.setName(info.getName());
                goods.setGoods_thumb(info.getGoods_thumb());
                // The exchange price string is converted through parse2Float, passing 0f as its
                // second argument, then widened to double for the Goods price.
                goods.setShop_price((double) StringExtensionsKt.parse2Float(info.getShop_price_exchange(), 0f));
                goods.setMarket_price_exchange(info.getMarket_price_exchange());
                goodses.add(goods);
                KActivityUtils.INSTANCE.toGoodsDetailAty(mContext,
                        id,
                        path,
                        info.isIsShoe(),
                        view, goodses, TextUtils.equals(info.getIsOnSale(), "1")
                        , false,
                        false,
                        null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mView != null) {
            mView.onItemClick(view, data, position);
        }

    }

    @Override
    public void onItemLongClick(View view, Object data, int position) {
        if (mView != null) {
            mView.onLongItemClick(view, data, position);
        }
    }

    @Override
    public void notifyHeaderChanged(boolean hasHeader) {
        refreshdata();
        initHeader(hasHeader);
    }

    @Override
    public void refresh(Object msg) {
        if (mView != null) {
            mView.refresh(msg);
        }
    }

    @Override
    public void notifyItemChanged(int pos, String msg) {
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(pos, msg);
        }
    }

    @Override
    public void notifyItemRangeChange(int pos, int count, String msg) {
        if (mAdapter != null) {
            mAdapter.notifyItemRangeChanged(pos, count, msg);
        }
    }

    @Override
    public void notifyDataChange() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyItemRemove(int pos) {
        if (mAdapter != null) {
            mAdapter.notifyItemRemoved(pos);
        }
    }

    @Override
    public void notifyRefreshComplete() {
        mIsLoading = false;
        if (ptrClassicFrameLayout != null) {
            ptrClassicFrameLayout.finishRefresh();
        }
    }

    /**
     * LINE installs a vertical list and GRID a two-column grid; any other layout type keeps the
     * current manager. The pool and adapter callbacks are cleared because the set of item types is
     * rebuilt below.
     */
    private void refreshdata() {
        switch (mDataPresenter.getLayoutType()) {
            case LINE:
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                break;
            case GRID:
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                break;
            default:
                break;
        }
        mPool.clear();
        mAdapter.clear();
        QucikAdapterWrapper.Callback normalView = getNormalViewCallback();
        L.v("FdShoppingLoader:: getNormalViewCallback normal:" + normalView);
        // A missing normal-item callback, for example when no ViewCallback has been set yet, marks
        // the engine as failed rather than leaving the adapter with no item type.
        if (normalView != null) {
            mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.NORMAL, normalView);
        } else {
            mHasError = true;
        }
        if (mHasFooter) {
            QucikAdapterWrapper.Callback footerView = getFooterViewCallback();
            if (footerView != null) {
                mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.FOOTER, footerView);
            } else {
                mHasError = true;
            }
        }
        // Old decorations and the sticky touch listener are removed and nulled so initHeader can
        // add new ones without doubling spacing or sticky handling.
        if (mGridSpacingItemDecoration != null) {
            mRecyclerView.removeItemDecoration(mGridSpacingItemDecoration);
            mGridSpacingItemDecoration = null;
        }
        if (mStickyRecyclerHeadersDecoration != null) {
            mRecyclerView.removeItemDecoration(mStickyRecyclerHeadersDecoration);
            mStickyRecyclerHeadersDecoration = null;
        }
        if (mSickyTouchListener != null) {
            mRecyclerView.removeOnItemTouchListener(mSickyTouchListener);
            mSickyTouchListener = null;
        }
    }

    /**
     * The constructor flag mHasHeader gates everything here; the hasHeader argument then picks
     * between a header layout and a plain grid. Spacing sizes come from dimension resources.
     */
    private void initHeader(boolean hasHeader) {
        QucikAdapterWrapper.Callback headView;
        if (mHasHeader) {
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            int spans = (int) mContext.getResources().getDimension(R.dimen.px_42);
            int edge = (int) mContext.getResources().getDimension(R.dimen.px_45);
            if (hasHeader) {
                headView = getHeadViewCallback();
                mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.HEADER, headView);
                if (layoutManager instanceof GridLayoutManager) {
                    final GridLayoutManager gridLayoutManager = ((GridLayoutManager) mRecyclerView.getLayoutManager());
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                        @Override
                        public int getSpanSize(int pos) {
                            // View types 0 and 1 fill the whole row and every other type takes one
                            // span: with a span count of 2, a type-0 item gets 2, a normal item 1.
                            return (mAdapter.getItemViewType(pos) == 0 ||mAdapter.getItemViewType(pos) == 1) ? gridLayoutManager.getSpanCount() : 1;
                        }
                    });
                    extend = 1;
                    mGridSpacingItemDecoration = new GategoriaGridSpacingItemDecoration(mContext, gridLayoutManager.getSpanCount(), spans, extend, true, edge);
                    mRecyclerView.addItemDecoration(mGridSpacingItemDecoration);
                }
                // The sticky header is attached only when the presenter asks for it and the host
                // supplies a callback; the decoration, the adapter callback and the touch listener
                // are then added together.
                if (mDataPresenter.showSticky()) {
                    QucikAdapterWrapper.Callback stickyView = getStickyViewCallback();
                    if (stickyView != null) {
                        mStickyRecyclerHeadersDecoration = new StickyRecyclerHeadersDecoration(mAdapter);
                        mRecyclerView.addItemDecoration(mStickyRecyclerHeadersDecoration);
                        mAdapter.addCallback(QucikAdapterWrapper.ITEM_TYPE.STICKYHEADER, stickyView);
                        mSickyTouchListener = new StickyRecyclerHeadersTouchListener(mRecyclerView, mStickyRecyclerHeadersDecoration);
                        mRecyclerView.addOnItemTouchListener(mSickyTouchListener);
                    }
                }
            } else {
                // Without a header, the grid still gets spacing, with 0 passed where the header
                // case passes extend.
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager lay = (GridLayoutManager) mRecyclerView.getLayoutManager();
                    mGridSpacingItemDecoration = new GategoriaGridSpacingItemDecoration(mContext, lay.getSpanCount(), spans, 0, true, edge);
                    mRecyclerView.addItemDecoration(mGridSpacingItemDecoration);
                }
            }
        } else {
            L.v(TAG + "addCallback HEADER GridLayoutManager ERROR");
        }
    }

    public void onPause() {

    }

    public void onResume() {
    }

    public void smooth2top() {

    }

    /**
     * Both setters and checkCanLoadMore use the refresh layout directly, so they need
     * setUpWithPtrClassicFrameLayout first.
     */
    public void setCanRefresh(boolean canRefresh) {
        ptrClassicFrameLayout.setEnableRefresh(canRefresh);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        ptrClassicFrameLayout.setEnableLoadMore(canLoadMore);
    }

    private boolean checkCanLoadMore() {
        return ptrClassicFrameLayout.isEnableLoadMore();
    }

    @Override
    public void notifyDataChanged(int errorCode) {
        L.v(TAG + " notifyDataChanged ---" + errorCode + "   adapter--" + mAdapter);
        if (mAdapter != null) {
            L.v(TAG + " notifyDataChanged -1213-   adapter--" + mAdapter.getItemCount());
            mAdapter.notifyDataSetChanged();
        }
        FdShoppingActionContract.ViewCallback view = mView;
        if (view != null) {
            view.onFinish();
        }
        mIsLoading = false;
        ptrClassicFrameLayout.finishRefresh();
        ptrClassicFrameLayout.finishLoadMore();
        if (mDataPresenter != null) {
            boolean canRefresh = mDataPresenter.checkCanDoRefresh();
            ptrClassicFrameLayout.setEnableRefresh(canRefresh);
            boolean canLoadMore = mDataPresenter.checkCanDoLoadMore();
            ptrClassicFrameLayout.setEnableLoadMore(canLoadMore);
            ptrClassicFrameLayout.setNoMoreData(!mDataPresenter.hasNextPage());
        }

        // 0 hides the error page and shows the list again; 1 and 3 report a failed load; 2 handles
        // an empty result.
        switch (errorCode) {
            case 0:
                if (view != null) {
                    if (mErroMessageManager != null) {
                        mErroMessageManager.hide();
                        if (ptrClassicFrameLayout.getVisibility() != View.VISIBLE) {
                            ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case 3:
                // When offline, code 3 shows the network error page and then falls into code 1,
                // which adds the no-internet toast; when online, code 3 behaves the same as code
                // 1.
                if (!CommonUtil.isNetworkAvailable(mContext)) {
                    if (view != null) {

                        view.onShowNetError();
                        if(mErroMessageManager!=null)
                            mErroMessageManager.showNetError();
                    }
                }
                // 继续执行与 1 相同的提示
            case 1:
                if (!CommonUtil.isNetworkAvailable(mContext)) {
                    CommonUtil.ToastS(R.string.home_no_internet);
                } else {
                    if (view != null) {
                        // The load-error page replaces the list only when it holds no items; with
                        // items on screen, a retry toast is shown and the list stays.
                        if (mErroMessageManager != null && mAdapter.getItemCount() == 0) {
                            mErroMessageManager.showLoadError();
                        } else {
                            CommonUtil.ToastS(R.string.home_refresh_retry);
                        }
                        view.onShowLoadError();
                    }
                }
                break;
            case 2:
                // When online, an error page appears only if the presenter's isShowNoItemDlg
                // returns true; in both cases the list area is hidden, the sticky state reset to 0
                // and the app bar expanded.
                if (!CommonUtil.isNetworkAvailable(mContext)) {
                    if (view != null) {

                        view.onShowNetError();
                        if (mErroMessageManager != null) {
                            mErroMessageManager.showNetError();
                        }
                    }
                    CommonUtil.ToastS(R.string.home_no_internet);
                } else {
                    if (mDataPresenter.isShowNoItemDlg()) {
                        if (view != null) {
                            if (mErroMessageManager != null) {
                                mErroMessageManager.showLoadError();
                            }
                            view.onShowLoadError();
                        }
                    }
                }
                if (view != null) {
                    view.onStick2Top(0);
                }
                if (ptrClassicFrameLayout.getVisibility() == View.VISIBLE) {
                    ptrClassicFrameLayout.setVisibility(View.INVISIBLE);
                }
                if (mAppBar != null) {
                    mAppBar.setExpanded(true, true);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stick_top_img:
                smoothScroll2top();
                v.setVisibility(View.INVISIBLE);
                if (isUsedAppBar) {//可滑动处理
                    if (mAppBar != null) {
                        mAppBar.setExpanded(true, true);
                    } else if (mAppBar != null) {
                        mAppBar.setExpanded(true, true);
                    }
                }
                break;
        }

    }

    /**
     * The cast needs a LinearLayoutManager or a subclass such as the grid. From far down it first
     * jumps to twice a screenful, then animates: first 100, last 106 gives 6, 100 > 12, so it
     * jumps to 12 and scrolls smoothly to 0.
     */
    public void smoothScroll2top() {
        LinearLayoutManager llm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int visibleItemCnt = llm.findFirstVisibleItemPosition();
        int pos = llm.findLastVisibleItemPosition() - llm.findFirstVisibleItemPosition();

        L.v(TAG + "smoothScroll2top---" + "pos:" + pos);
        if (visibleItemCnt > pos * 2) {
            mRecyclerView.scrollToPosition(pos * 2);
        }
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Only stores the bar and flag; the offset listener is registered separately by
     * addAppBarListener.
     */
    public void useAppBar(boolean b, AppBarLayout appBarLayout) {
        L.v(TAG + "useAppBar  ");
        isUsedAppBar = b;
        mAppBar = appBarLayout;
    }

    /**
     * Adds and removes the same listener instance, so the two calls are meant to be paired across
     * the host's lifecycle.
     */
    public void addAppBarListener() {
        if (mAppBar != null) {
            mAppBar.addOnOffsetChangedListener(offsetChangedListener);
        }
    }

    public void removeAppBarListener() {
        if (mAppBar != null) {
            mAppBar.removeOnOffsetChangedListener(offsetChangedListener);
        }
    }

    public void setActionTrigger() {

    }

    public QucikAdapterWrapper getAdapter() {
        return mAdapter;
    }

    /**
     * The presenter picks the flag and the host maps it to a callback; null is returned until both
     * are set.
     */
    public QucikAdapterWrapper.Callback getHeadViewCallback() {
        if (mView != null && mDataPresenter != null) {
            int flag = mDataPresenter.getHeadViewCallBackFlag();
            QucikAdapterWrapper.Callback mHeadViewCallback = mView.getHeadViewCallback(flag);
            return mHeadViewCallback;
        } else {
            return null;
        }
    }

    public QucikAdapterWrapper.Callback getNormalViewCallback() {
        L.v(TAG + " getNormalViewCallback mView:" + mView + "   mDataPresenter:" + mDataPresenter);
        if (mView != null && mDataPresenter != null) {
            int flag = mDataPresenter.getNormalViewCallBackFlag();
            QucikAdapterWrapper.Callback mNormalViewCallback = mView.getNormalViewCallback(flag);
            return mNormalViewCallback;
        } else {
            return null;
        }
    }

    public QucikAdapterWrapper.Callback getFooterViewCallback() {
        return null;
    }

    /**
     * The sticky callback is requested with flag 0, and null is returned when the presenter does
     * not want a sticky header.
     */
    public QucikAdapterWrapper.Callback getStickyViewCallback() {
        QucikAdapterWrapper.Callback mStickyViewCallback;
        if (mView != null && mDataPresenter != null) {
            boolean sticky = mDataPresenter.showSticky();
            if (sticky) {
                mStickyViewCallback = mView.getStickyViewCallback(0);
            } else {
                return null;
            }
            return mStickyViewCallback;
        } else {
            return null;
        }
    }


    /**
     * Reports false when no refresh layout has been attached.
     */
    public boolean isRefreshing() {
        return ptrClassicFrameLayout!=null?ptrClassicFrameLayout.isRefreshing():false;
    }
}
