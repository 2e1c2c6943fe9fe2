// Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout: the refresh layout as its listeners,
// headers and footers see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);
    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);
    RefreshHeader getRefreshHeader();
    RefreshFooter getRefreshFooter();

    RefreshLayout setEnableRefresh(boolean enabled);
    RefreshLayout setEnableLoadMore(boolean enabled);
    boolean isEnableRefresh();
    boolean isEnableLoadMore();
    RefreshLayout setEnableAutoLoadMore(boolean enabled);
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);
    RefreshLayout setEnableFooterTranslationContent(boolean enabled);
    RefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled);
    RefreshLayout setEnableOverScrollDrag(boolean enabled);
    RefreshLayout setFooterTriggerRate(float rate);
    RefreshLayout setHeaderTriggerRate(float rate);
    RefreshLayout setHeaderMaxDragRate(float rate);
    RefreshLayout setFooterMaxDragRate(float rate);
    RefreshLayout setDragRate(float rate);
    RefreshLayout setPrimaryColors(int... colors);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh();
    RefreshLayout finishRefresh(int delayed);
    RefreshLayout finishRefresh(boolean success);
    RefreshLayout finishRefresh(int delayed, boolean success);
    RefreshLayout finishLoadMore();
    RefreshLayout finishLoadMore(int delayed);
    RefreshLayout finishLoadMore(boolean success);
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);
    RefreshLayout finishLoadMoreWithNoMoreData();
    RefreshLayout setNoMoreData(boolean noMoreData);
    RefreshLayout resetNoMoreData();

    boolean autoRefresh();
    boolean autoRefresh(int delayed);
    boolean autoLoadMore();

    @NonNull
    RefreshState getState();
    boolean isRefreshing();
    boolean isLoading();

    @NonNull
    ViewGroup getLayout();
}
