package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.prirevik.appdiff.AppDiffManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh container: a SmartRefreshLayout that comes with the app's header
 * (the flavour's header from {@link AppDiffManager#getFDRefreshHeader}) and the
 * {@link FDRefreshFooter} for loading more, so layouts only declare the content.
 */
public class FDSmartRefreshLayout extends SmartRefreshLayout {

    public FDSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public FDSmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FDSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The header is asked for once, when the layout is built, and fixed for this layout's
        // lifetime.
        setRefreshHeader(AppDiffManager.getInstance().getFDRefreshHeader(context));
        setRefreshFooter(new FDRefreshFooter(context));
    }

    /**
     * Ends whichever of refresh and load-more is running, for callers that get one result for
     * both (a first page and a next page arrive through the same observer).
     */
    public void finishStatus() {
        // Each state is checked on its own: both are ended if both run, and with neither running
        // the call does nothing.
        if (isRefreshing()) {
            finishRefresh();
        }
        if (isLoading()) {
            finishLoadMore();
        }
    }
}
