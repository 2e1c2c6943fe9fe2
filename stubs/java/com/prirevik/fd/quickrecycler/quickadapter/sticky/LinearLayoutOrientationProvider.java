// Stand-in for stickyheadersrecyclerview's util.LinearLayoutOrientationProvider, in the package of
// the app's copy of that library: reads the direction of a list laid out by a LinearLayoutManager.
package com.prirevik.fd.quickrecycler.quickadapter.sticky;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutOrientationProvider {

    /** LinearLayoutManager.VERTICAL or HORIZONTAL; a list without a linear layout counts as vertical. */
    public int getOrientation(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        }
        // The library throws IllegalStateException here instead.
        return LinearLayoutManager.VERTICAL;
    }

    public boolean isReverseLayout(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getReverseLayout();
    }
}
