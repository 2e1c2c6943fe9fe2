/*
 * Builds a paged, pull-to-refresh list on AndroidX Paging. A PageKeyedDataSource asks the caller's
 * UDDataSource for raw responses, Data2Domain turns each one into items and a Paging key, and
 * LivePagedListBuilder exposes them as LiveData<PagedList> fed to a PagedListAdapter. setupRefresh
 * inflates the layout, picks item layouts from mLayoutMap by the BindingHolder's view types, and
 * observes the list when the context is a LifecycleOwner. Pull-to-refresh invalidates the current
 * data source so the factory creates a fresh one and loading restarts. Every load result ends the
 * refresh or load-more animation and sets the no-more-data flag, and scroll distance drives the
 * back-to-top view and the ScrollCallback.
 */
package com.prirevik.fd.base.pl;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BindingViewHolder;
import com.prirevik.fd.bean.domain.Paging;
import com.prirevik.fd.databinding.ItemPullloadLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

/**
 * @describe: 快速实现PagedList的方法
 */
public class QuickPullManager<T> {

    /**
     * Default view type from BindingHolder; any type missing from mLayoutMap, including this one
     * unless mapped, falls back to item_noitem_layout.
     */
    private static final int VIEW_TYPE_NODATA_ITEM = -1000;

    private UDDataSource mUDDataSource;
    private Data2Domain<T> mData2Domain;
    private Map<Integer, Integer> mLayoutMap;
    private BindingHolder<T> mBindingHolder;
    /**
     * No-op default used when the constructor is called directly; Builder.build replaces it.
     */
    private ScrollCallback mScrollCallback = new DefaultScrollCallback();
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Running total of vertical scroll deltas since setupRefresh; it is not reset when the list
     * refreshes.
     */
    private int mDy = 0;

    /**
     * canStick2Top and showStickPosition control the back-to-top view, scroll receives how far
     * item 0 has moved up, and globalScroll receives the accumulated total.
     */
    public interface ScrollCallback {

        boolean canStick2Top();

        int showStickPosition();

        void scroll(float dy);

        void globalScroll(float dy);

    }


    /**
     * Depends on mRefreshLayout from setupRefresh; noMore=true disables further load-more pulls.
     */
    private void resetRefresh(boolean noMore) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setNoMoreData(noMore);
    }

    /**
     * 构造函数
     *
     * @param uDataSource
     * @param d2d
     * @param layoutMap
     * @param holder
     */
    public QuickPullManager(UDDataSource uDataSource, Data2Domain<T> d2d,
                            Map<Integer, Integer> layoutMap, BindingHolder<T> holder) {
        mUDDataSource = uDataSource;
        mData2Domain = d2d;
        mLayoutMap = layoutMap;
        mBindingHolder = holder;
    }

    /**
     * 接口用户处理公共字段 与 数据model的转换
     *
     * @param <T>
     */
    public interface Data2Domain<T> {

        /**
         * page is null for the initial load and the current key for later loads. convert2Common is
         * called first on every non-null response.
         */
        List<T> convert2Domain(Paging page, Object o);

        Paging convert2Paging(Paging page, Object o);

        void convert2Common(Paging page, Object o);
    }


    /**
     * 控制整个view层
     *
     * @param <VALUE>
     */
    public static abstract class BindingHolder<VALUE> {
        /**
         * Override to choose a view type per item; the type is used as the key into the layout
         * map.
         */
        public int getItemViewType(VALUE item) {
            return VIEW_TYPE_NODATA_ITEM;
        }

        public abstract void onBind(@NonNull RecyclerView.ViewHolder holder, int position, int itemViewType,
                                    VALUE item, List<VALUE> valueList);
    }

    public static class Builder<VALUE> {
        private UDDataSource mUDDataSource;
        private BindingHolder<VALUE> mBindingHolder;
        private Data2Domain<VALUE> mData2Domain;
        private ScrollCallback mScrollCallback;

        private Map<Integer, Integer> mLayoutMap;

        public Builder<VALUE> setData2Domain(Data2Domain<VALUE> d2d) {
            mData2Domain = d2d;
            return this;
        }

        public Builder<VALUE> setBindingHolder(BindingHolder<VALUE> holder) {
            mBindingHolder = holder;
            return this;
        }

        public Builder<VALUE> setScrollCallback(ScrollCallback scrollCallback) {
            mScrollCallback = scrollCallback;
            return this;
        }

        public Builder<VALUE> setUDDataSource(UDDataSource datasource) {
            mUDDataSource = datasource;
            return this;
        }

        public Builder<VALUE> setLayoutMap(Map<Integer, Integer> layoutMap) {
            mLayoutMap = layoutMap;
            return this;
        }

        /**
         * Throws IllegalArgumentException for the first missing one of data source, converter,
         * scroll callback and layout map.
         */
        public QuickPullManager<VALUE> build() {
            if (mUDDataSource == null) {
                throw new IllegalArgumentException("datasource must not null");
            }
            if (mData2Domain == null) {
                throw new IllegalArgumentException("data2domain must not null");
            }
            if (mScrollCallback == null) {
                throw new IllegalArgumentException("scrollcallback must not null");
            }
            if (mLayoutMap == null) {
                throw new IllegalArgumentException("layoutmap must not null");
            }


            QuickPullManager<VALUE> manager = new QuickPullManager<VALUE>(mUDDataSource, mData2Domain, mLayoutMap, mBindingHolder);
            // Set after construction because the constructor has no parameter for it; this
            // replaces the default no-op callback.
            manager.mScrollCallback = mScrollCallback;
            return manager;
        }
    }

    private class DefaultScrollCallback implements ScrollCallback {

        @Override
        public boolean canStick2Top() {
            return false;
        }

        @Override
        public int showStickPosition() {
            return 0;
        }

        @Override
        public void scroll(float dy) {

        }

        @Override
        public void globalScroll(float dy) {

        }

    }

    private DataSource<Paging, T> mDataSource = createDataSource();

    /**
     * A new instance is needed after each invalidation because Paging never reuses an invalidated
     * DataSource.
     */
    private DataSource<Paging, T> createDataSource() {
        return new PageKeyedDataSource<Paging, T>() {
        @Override
        public void loadInitial(@NonNull LoadInitialParams<Paging> params, @NonNull LoadInitialCallback<Paging, T> callback) {
            Function function = new Function() {
                @Override
                public void apply(Object o) {
                    // A null response stops the animations with no more data and returns without
                    // calling onResult.
                    if (o == null) {
                        resetRefresh(true);
                        return;
                    } else {
                        mData2Domain.convert2Common(null, o);
                    }

                    List<T> list = mData2Domain.convert2Domain(null, o);

                    Paging page = mData2Domain.convert2Paging(null, o);
                    // An empty next value marks the last page; a null next key tells Paging not to
                    // call loadAfter.
                    if (page != null && TextUtils.isEmpty(page.getNext())) {
                        page = null;
                    }

                    // Example: 10 items with an empty next key gives page == null, so noMore is
                    // true and load-more is disabled.
                    resetRefresh(list.isEmpty() || page == null);
                    // The previous key is null because loadBefore does nothing, so the list only
                    // grows forward.
                    callback.onResult(list, null, page);
                }
            };

            mUDDataSource.loadInitial(function);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Paging> params, @NonNull LoadCallback<Paging, T> callback) {

        }

        @Override
        public void loadAfter(@NonNull final LoadParams<Paging> params, @NonNull final LoadCallback<Paging, T> callback) {
            // Without a key or a next value, only the animations are stopped; that is posted to
            // the main thread because loadAfter runs on Paging's background executor.
            if (params.key == null || TextUtils.isEmpty(params.key.getNext())) {
                DispatcherManager.get().postToMainThread(() ->
                        resetRefresh(true)
                );
                return;
            }
            Function function = new Function() {
                @Override
                public void apply(Object o) {
                    mData2Domain.convert2Common(params.key, o);
                    List<T> list = mData2Domain.convert2Domain(params.key, o);
                    Paging page = mData2Domain.convert2Paging(params.key, o);

                    // Assumes convert2Paging returns a non-null page on later loads; an empty list
                    // or empty next ends paging.
                    boolean noMore = list.isEmpty() ||
                            TextUtils.isEmpty(page.getNext());

                    resetRefresh(noMore);
                    callback.onResult(list, page);
                }
            };
            mUDDataSource.loadAfter(params.key, function);
        }
    };
    }

    /**
     * Pages of 10, a new page fetched when within 10 items of the end, and no placeholders, so the
     * list size equals the number of items loaded.
     */
    private PagedList.Config mConfig = new PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(10)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(false)
            .build();

    /**
     * Returns the current source, or a new one once it has been invalidated, so refresh and the
     * observed list share one instance.
     */
    private LiveData<PagedList<T>> mPagedList = new LivePagedListBuilder<>(new DataSource.Factory<Paging, T>() {
        @Override
        public DataSource<Paging, T> create() {
            // Returns the current instance, creating a new one once it has been invalidated.
            if (mDataSource.isInvalid()) {
                mDataSource = createDataSource();
            }
            return mDataSource;
        }
    }, mConfig).build();

    /**
     * Both checks return false, so every submitted list is diffed as all-new and every row is
     * rebound.
     */
    private DiffUtil.ItemCallback<T> mCallback = new DiffUtil.ItemCallback<T>() {
        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return false;
        }
    };

    /**
     * 初始化view
     *
     * @param viewGroup 父view不允许为null，若为Activity则可以用activity的yin根view 就是在RootView下面生成一个item_pullload_layout的子view 不会替换；
     */
    public void setupRefresh(@NonNull ViewGroup viewGroup) {
        // attachToRoot is true, so the pull-to-refresh layout is added as a child of viewGroup
        // rather than replacing it.
        ItemPullloadLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_pullload_layout,
                viewGroup, true);
        final PagedListAdapter<T, BindingViewHolder> adapter = new PagedListAdapter<T, BindingViewHolder>(mCallback) {

            @NonNull
            @Override
            public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Integer id = mLayoutMap.get(viewType);
                if (id == null) {
                    id = R.layout.item_noitem_layout;
                }
                // items are inflated against the outer container passed to setupRefresh
                ViewDataBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        id,
                        viewGroup, false);
                return new BindingViewHolder(binding1);
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
                // Passes a snapshot of the current list, or null when none is submitted, along
                // with the item's view type.
                mBindingHolder.onBind(holder, position, getItemViewType(position), getItem(position), getCurrentList() == null ? null : getCurrentList().snapshot());
                // Applies the binding now so the row shows its data before it is drawn.
                holder.getBinding().executePendingBindings();
            }

            @Override
            public int getItemViewType(int position) {
                return mBindingHolder.getItemViewType(getItem(position));
            }
        };
        mRefreshLayout = binding.refreshLayout;
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the list and invalidates mDataSource so mPagedList reloads from the start.
                adapter.submitList(null);
                mDataSource.invalidate();
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // mDy keeps the total offset; each callback's dy is only the change since the
                // previous one.
                mDy += dy;
                bindScrollStick(recyclerView, mDy, binding.ivToTop);
            }
        });


        // If the context is not a LifecycleOwner the list is never observed, so nothing is loaded
        // or shown.
        if (viewGroup.getContext() instanceof LifecycleOwner) {
            mPagedList.observe((LifecycleOwner) viewGroup.getContext(), new Observer<PagedList<T>>() {
                @Override
                public void onChanged(PagedList<T> list) {
                    adapter.submitList(list);
                }
            });
        }


        mDataSource.addInvalidatedCallback(new DataSource.InvalidatedCallback() {
            @Override
            public void onInvalidated() {

            }
        });
    }

    /**
     * The parameter mDy shadows the field and carries the accumulated total. Example with
     * showStickPosition 5: last visible item 3 makes the view VISIBLE; last visible 8 with the
     * view visible and canStick2Top true falls to the else branch and hides it.
     */
    private void bindScrollStick(@NonNull RecyclerView recyclerView, int mDy, @NonNull View view) {
        if (mScrollCallback == null) {
            return;
        }
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            if ((mScrollCallback.canStick2Top() && mScrollCallback.showStickPosition() >= lastVisibleItemPosition) ||
                    view.getVisibility() == View.GONE
                    ) {
                if (mScrollCallback.showStickPosition() >= lastVisibleItemPosition &&
                        view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
            // When item 0 is on screen its negated top is the distance scrolled: a top of -40
            // calls scroll(40).
            if (layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.findViewByPosition(0) != null) {
                mScrollCallback.scroll(-layoutManager.findViewByPosition(0).getTop());
            }
        }
        // Called for any layout manager, even non-linear ones that skip the checks above.
        mScrollCallback.globalScroll(mDy);
    }

}
