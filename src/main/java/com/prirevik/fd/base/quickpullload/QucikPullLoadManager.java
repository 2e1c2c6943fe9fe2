/*
 * Builds and drives a paged grid list. Setup creates a refresh layout around a RecyclerView with a
 * GridLayoutManager and adds both to the container; when the root is a FrameLayout it also floats
 * back-to-top and filter buttons over the list. The constructor registers this object as the
 * presenter's listener, so results come back through notifyRecyclerDataChanged, error and the
 * other callbacks at the end, which update the adapter. Pulls and next-page loads share the
 * mIsLoading flag: it is set before each request and cleared when a result or error arrives. The
 * constructor must run before setup, and view setters called before setup do nothing because their
 * fields are still null.
 */
package com.prirevik.fd.base.quickpullload;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp;
import com.prirevik.fd.base.adapter.BindingViewHolder;
import com.prirevik.fd.base.presenter.BaseOnPullLoadInterface;
import com.prirevik.fd.base.presenter.BasePullLoadPresenter;
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData;
import com.prirevik.fd.bean.ConfigurableHomePageInfoKtKt;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.utils.ClickEvent;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.NODataUtil;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.UrlUtil;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Runs a pull-to-refresh, load-more list: a refresh layout holding a grid RecyclerView, filled by a
 * {@link BasePullLoadPresenter} (which reports back through {@link BaseOnPullLoadInterface}) and
 * drawn by a {@link BaseMultiTypeAdp} whose rows are decorated by the page's
 * {@link DecoratorAndClickInterface} (the presenter's proxy when no decorator is given).
 * <p>
 * The next page is requested when the load-more row (view type 1000, added by the presenter while
 * there is a next cursor) comes into view. A back-to-top button floats over the list when the root
 * given to setup is a FrameLayout.
 *
 * @param <T> the lifecycle event type the presenter binds its requests to
 */
public class QucikPullLoadManager<T> implements BaseOnPullLoadInterface {

    /**
     * Column count used when setRecyclerViewSpanCount is not called before setup.
     */
    private static final int DEFAULT_SPAN_COUNT = 2;

    private final Context mContext;
    public BasePullLoadPresenter<T> mDataPresenter;
    /**
     * Either the decorator passed in or the presenter's proxy, and it may still be null, so every
     * use below checks it first.
     */
    public DecoratorAndClickInterface baseDecoratorAndClickDecorator;
    public BaseMultiTypeAdp mAdp;
    public RecyclerView mRecyclerView;
    /**
     * Null unless setup was given a FrameLayout root; setup also hands it to the presenter.
     */
    public ImageView mIvFilter;

    private FDSmartRefreshLayout mRefreshLayout;
    private ImageView mIvToTop;
    private GridLayoutManager mLayoutManager;
    /**
     * Kept apart from the layout manager so that a span count set before setup is used when setup
     * creates the manager.
     */
    private int recyclerViewSpanCount = DEFAULT_SPAN_COUNT;
    /**
     * True from the start of a pull or load until finishRefreshing or the pull callback clears it;
     * loadMore and the posted first pull both skip while it is set.
     */
    private boolean mIsLoading = false;
    /**
     * Read only by loadMore. Setup overwrites it from the decorator, so a setEnableLoadMore call
     * made before setup is lost.
     */
    private boolean mEnableLoadMore = true;
    private boolean mShowStick2Top = true;
    /**
     * Running sum of the dy values from onScrolled, taken as the distance from the list top; it is
     * reset to 0 on back-to-top and whenever a first page replaces the list.
     */
    private int mScrollY = 0;

    public QucikPullLoadManager(@NonNull Context context, @NonNull BasePullLoadPresenter<T> presenter,
                                DecoratorAndClickInterface decorator) {
        mContext = context;
        mDataPresenter = presenter;
        baseDecoratorAndClickDecorator = decorator != null ? decorator : presenter.getMProxy();
        // From here on the presenter reports to this manager through the BaseOnPullLoadInterface
        // methods below.
        presenter.setMListener(this);
        Map<Integer, Integer> layoutMap = presenter.getMLayoutMap();
        // A missing layout map is turned into an empty map, so the adapter never receives null.
        if (layoutMap == null) layoutMap = Collections.emptyMap();
        mAdp = new BaseMultiTypeAdp(context, layoutMap,
                baseDecoratorAndClickDecorator != null ? baseDecoratorAndClickDecorator.getMClickListener() : null) {
            // The adapter is on the RecyclerView from setup on; a page that asks for stable ids
            // after that (the goods detail) has it taken off the view for the change.
            @Override
            public void setHasStableIds(boolean hasStableIds) {
                // The adapter is detached only when it is the one currently on mRecyclerView;
                // before setup, or after another adapter has been set, the call goes straight
                // through.
                RecyclerView rv = mRecyclerView != null && mRecyclerView.getAdapter() == this ? mRecyclerView : null;
                if (rv != null) rv.setAdapter(null);
                // RecyclerView.Adapter throws if stable ids change while observers are registered;
                // detaching removes this list's observer, and reattaching restores it.
                super.setHasStableIds(hasStableIds);
                if (rv != null) rv.setAdapter(this);
            }
        };
        // Runs for every bound row in this order: the goods fill, then the page decorator, then
        // the load-more check. A decorator therefore receives a goods binding that already has
        // module set.
        mAdp.setMDecorator((holder, position, viewType, data) -> {
            // A goods row shows its goods as the binding variable module (name, prices, flags) and
            // its first picture in goodsImg; the page's decorator then does the rest.
            if (holder instanceof BindingViewHolder && data.getMData() instanceof Goods) {
                Goods goods = (Goods) data.getMData();
                View row = ((BindingViewHolder<?>) holder).getBinding().getRoot();
                // Called before setVariable, so the binding reads the goods as this call leaves
                // it.
                ConfigurableHomePageInfoKtKt.refreshStatus(goods);
                ((BindingViewHolder<?>) holder).getBinding().setVariable(BR.module, goods);
                // Example: thumbs [a, b] loads a; a null or empty list falls back to goods_thumb.
                List<String> thumbs = goods.getGoods_thumbs();
                PictureUtil.loadImage(mContext, UrlUtil.refactorUrl(thumbs != null && !thumbs.isEmpty() ? thumbs.get(0) : goods.getGoods_thumb()),
                        R.drawable.bestselling_default, row.findViewById(R.id.goodsImg));
            }
            if (baseDecoratorAndClickDecorator != null && holder instanceof BindingViewHolder) {
                baseDecoratorAndClickDecorator.convertRecyclerItemData(
                        ((BindingViewHolder<?>) holder).getBinding(), position, viewType, data);
            }
            // The load-more row asks for the next page as soon as it is bound, i.e. comes into view.
            if (viewType == BasePullLoadPresenter.VIEW_TYPE_LOAD_MORE) {
                loadMore();
            }
            // The decorator is a Kotlin function that returns Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    public void setupWithSwipeRefreshLayout(@NonNull ViewGroup container, @NonNull ViewGroup root) {
        // Same as the three-argument form, with the back-to-top button allowed.
        setupWithSwipeRefreshLayout(container, root, true);
    }

    /**
     * @param container the view group the refresh layout and list are added to
     * @param root      the page's root; the back-to-top and filter buttons float over it when it
     *                  is a FrameLayout
     * @param showStick2Top whether the back-to-top button may show
     */
    public void setupWithSwipeRefreshLayout(@NonNull ViewGroup container, @NonNull ViewGroup root, boolean showStick2Top) {
        mShowStick2Top = showStick2Top;
        mRefreshLayout = new FDSmartRefreshLayout(mContext);
        mRecyclerView = new RecyclerView(mContext);
        // Uses recyclerViewSpanCount, so a span count set before setup takes effect here.
        mLayoutManager = new GridLayoutManager(mContext, recyclerViewSpanCount);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(mRefreshLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // With no decorator, both refresh and load-more default to enabled.
        boolean refreshEnable = baseDecoratorAndClickDecorator == null || baseDecoratorAndClickDecorator.isRefreshEnable();
        mRefreshLayout.setEnableRefresh(refreshEnable);
        // Further pages come from the load-more row, not from the refresh layout's footer.
        mRefreshLayout.setEnableLoadMore(false);
        mEnableLoadMore = baseDecoratorAndClickDecorator == null || baseDecoratorAndClickDecorator.isLoadMoreEnable();
        mRefreshLayout.setOnRefreshListener(refreshLayout -> pull());

        RecyclerView.ItemDecoration decoration = mDataPresenter.getItemDecoration();
        // The decoration is added before the adapter is attached.
        if (decoration != null) mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mAdp);

        if (root instanceof FrameLayout) {
            // The buttons are 40dp with 16dp margins, both converted to pixels for the screen
            // density.
            int size = CommonUtil.dip2px(mContext, 40f);
            int margin = CommonUtil.dip2px(mContext, 16f);
            mIvToTop = new ImageView(mContext);
            mIvToTop.setImageResource(R.drawable.arrow_up);
            mIvToTop.setBackgroundResource(R.drawable.shape_circle_d3d3d3_background);
            mIvToTop.setScaleType(ImageView.ScaleType.CENTER);
            // Starts hidden; updateStick2Top shows it once the list has been scrolled far enough.
            mIvToTop.setVisibility(View.GONE);
            FrameLayout.LayoutParams topLp = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
            topLp.setMargins(margin, margin, margin, margin);
            root.addView(mIvToTop, topLp);
            mIvToTop.setOnClickListener(v -> {
                // scrollToPosition jumps instead of scrolling, so the scroll sum would not follow
                // it; it is zeroed by hand to match.
                mScrollY = 0;
                mRecyclerView.scrollToPosition(0);
                mIvToTop.setVisibility(View.GONE);
                if (baseDecoratorAndClickDecorator != null) baseDecoratorAndClickDecorator.stick2Top();
            });

            mIvFilter = new ImageView(mContext);
            mIvFilter.setImageResource(R.drawable.icon_filter_noextend);
            mIvFilter.setScaleType(ImageView.ScaleType.CENTER);
            mIvFilter.setVisibility(View.GONE);
            FrameLayout.LayoutParams filterLp = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
            // The extra bottom margin stacks the filter button above the back-to-top button: 16 +
            // 40 + 16 = 72dp from the bottom.
            filterLp.setMargins(margin, margin, margin, margin + size + margin);
            root.addView(mIvFilter, filterLp);
            // The presenter receives the filter button to control; this class creates it hidden
            // and never shows it itself.
            mDataPresenter.setFilterView(mIvFilter);
            mIvFilter.setOnClickListener(v -> {
                if (baseDecoratorAndClickDecorator != null) baseDecoratorAndClickDecorator.onFilterClick();
            });
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when scrolling down, so the sum grows as the content moves up.
                mScrollY += dy;
                if (baseDecoratorAndClickDecorator != null) {
                    // scroll() takes the offset from the top while the first item shows, as QuickPullManager gives it.
                    View first = mLayoutManager.findFirstVisibleItemPosition() == 0 ? mLayoutManager.findViewByPosition(0) : null;
                    // Example: when row 0's top is at -120px, scroll receives 120. Once row 0 is
                    // off screen, scroll is not called and only globalScroll runs.
                    if (first != null) baseDecoratorAndClickDecorator.scroll(-first.getTop());
                    baseDecoratorAndClickDecorator.globalScroll(mScrollY);
                }
                updateStick2Top();
            }
        });

        // initView runs once all views exist and before the first load.
        if (baseDecoratorAndClickDecorator != null) baseDecoratorAndClickDecorator.initView();
        // The first page loads once the list is set up, unless the screen has started a load itself.
        mRecyclerView.post(() -> {
            if (!mIsLoading) pull();
        });
    }

    /**
     * The button shows only when setup allowed it, the decorator allows it, and the first visible
     * position has reached the threshold. The threshold is getIv2TopVisiblePos, or 10 without a
     * decorator. Example with 10: a first visible position of 9 hides the button and 10 shows it.
     */
    private void updateStick2Top() {
        if (mIvToTop == null) return;
        boolean canShow = mShowStick2Top && (baseDecoratorAndClickDecorator == null
                || baseDecoratorAndClickDecorator.canStick2TopImgVisible());
        int showFrom = baseDecoratorAndClickDecorator != null ? baseDecoratorAndClickDecorator.getIv2TopVisiblePos() : 10;
        boolean show = canShow && mLayoutManager != null && mLayoutManager.findFirstVisibleItemPosition() >= showFrom;
        mIvToTop.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests the first page again; the list is replaced when it arrives.
     */
    public void pull() {
        // Set before the request, so a load-more row bound during the pull does not start a second
        // request.
        mIsLoading = true;
        // The callback clears the flag; results and errors also clear it through finishRefreshing.
        mDataPresenter.pull(() -> {
            mIsLoading = false;
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the refresh header and pulls, as if the user had pulled the list down.
     */
    public void autoPull() {
        // autoRefresh shows the header, and the refresh listener set in setup then calls pull.
        // Before setup, or with refresh disabled, the method pulls directly and shows no header.
        if (mRefreshLayout != null && mRefreshLayout.isEnableRefresh()) {
            mRefreshLayout.autoRefresh();
        } else {
            pull();
        }
    }

    private void loadMore() {
        // Skips while load-more is disabled, while any request is running, or when the presenter
        // has no next page. The load-more row tries again the next time it is bound.
        if (!mEnableLoadMore || mIsLoading || !mDataPresenter.hasMoreData()) return;
        mIsLoading = true;
        // Posted: the request may answer at once, and the adapter must not change while it binds.
        if (mRecyclerView != null) {
            mRecyclerView.post(() -> mDataPresenter.load());
        } else {
            mDataPresenter.load();
        }
    }

    public void setEnableLoadMore(boolean enable) {
        // Takes effect on the next loadMore; call it after setup, because setup resets the flag
        // from the decorator.
        mEnableLoadMore = enable;
    }

    public void setCanRefresh(boolean canRefresh) {
        // Does nothing before setup, and setup itself sets refresh from the decorator.
        if (mRefreshLayout != null) mRefreshLayout.setEnableRefresh(canRefresh);
    }

    public void setRefreshLayoutEnableOverScrollDrag(boolean enable) {
        if (mRefreshLayout != null) mRefreshLayout.setEnableOverScrollDrag(enable);
    }

    public void setRecyclerViewItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (mRecyclerView != null) mRecyclerView.addItemDecoration(decoration);
    }

    public void setRecyclerViewSpanCount(int spanCount) {
        recyclerViewSpanCount = spanCount;
        // The count is stored for setup and applied at once when the layout manager already
        // exists.
        if (mLayoutManager != null) mLayoutManager.setSpanCount(spanCount);
    }

    public int getRecyclerViewSpanCount() {
        return recyclerViewSpanCount;
    }

    public void set2To3(boolean is2To3) {
        // This and the next two setters forward to the adapter, which exists from construction, so
        // they work before setup as well.
        mAdp.set2To3(is2To3);
    }

    public void setTwoToThreeSpanCount(int spanCount) {
        mAdp.setTwoToThreeSpanCount(spanCount);
    }

    public void setSearchGoodsTag(boolean isSearchGoodsTag) {
        mAdp.setSearchGoodsTag(isSearchGoodsTag);
    }

    public void setBackgroundColor(int color) {
        if (mRecyclerView != null) mRecyclerView.setBackgroundColor(color);
    }

    /**
     * The shared end of every response: it clears the loading flag and ends the refresh layout's
     * current state.
     */
    private void finishRefreshing() {
        mIsLoading = false;
        if (mRefreshLayout != null) mRefreshLayout.finishStatus();
    }

    @Override
    public void error(int code, @NonNull String msg) {
        // Any error ends loading, whether for the first page or a later one.
        finishRefreshing();
        // A failed next page drops the load-more row, so it does not spin for ever.
        mAdp.remove(BasePullLoadPresenter.VIEW_TYPE_LOAD_MORE);
    }

    @Override
    public void notifyRecyclerDataChanged(@NonNull List<MultiTypeRecyclerItemData> datas, boolean isMore) {
        finishRefreshing();
        // For a next page, the old load-more row is dropped and the new rows are appended, with a
        // fresh load-more row among them while there is a further page. Otherwise the list is
        // replaced and the empty view is checked again.
        if (isMore) {
            mAdp.remove(BasePullLoadPresenter.VIEW_TYPE_LOAD_MORE);
            mAdp.addAll(datas, true);
        } else {
            mAdp.addAll(datas, false);
            // A new first page starts at the top, so the scroll sum starts again from 0.
            mScrollY = 0;
            updateEmptyView();
        }
    }

    /**
     * Runs only after a first-page result. The decorator's empty layout shows over its target, or
     * over the refresh layout, while the item count is at or below showEmptyWhenItemCount.
     * Example: a threshold of 0 shows it only for an empty list.
     */
    private void updateEmptyView() {
        if (mRefreshLayout == null || baseDecoratorAndClickDecorator == null) return;
        View target = baseDecoratorAndClickDecorator.getEmptyTarget();
        if (target == null) target = mRefreshLayout;
        if (mAdp.getItemCount() <= baseDecoratorAndClickDecorator.showEmptyWhenItemCount()) {
            // Read once here; a tap on either the empty view or the no-data view runs the same
            // callback, and a null callback makes taps do nothing.
            final kotlin.jvm.functions.Function0<Unit> emptyClick = baseDecoratorAndClickDecorator.getEmptyClickEvent();
            NODataUtil.INSTANCE.show(target, baseDecoratorAndClickDecorator.getEmptyLayout(), new ClickEvent() {
                @Override
                public void onEmptyClick() {
                    if (emptyClick != null) emptyClick.invoke();
                }

                @Override
                public void onNoDataClick() {
                    if (emptyClick != null) emptyClick.invoke();
                }
            });
        } else {
            NODataUtil.INSTANCE.dismiss(target);
        }
    }

    @Override
    public void notifyItemDataChanged(@NonNull MultiTypeRecyclerItemData data) {
        // Single-row changes are handed to the adapter.
        mAdp.itemChange(data);
    }

    @Override
    public void removeItemDataChanged(int viewType) {
        mAdp.remove(viewType);
    }

    @Override
    public void notifyCommonDataChanged(@NonNull Object data) {
        // Data that is not part of the list goes only to the decorator and is dropped when there
        // is none.
        if (baseDecoratorAndClickDecorator != null) baseDecoratorAndClickDecorator.convertCommonData(data);
    }
}
