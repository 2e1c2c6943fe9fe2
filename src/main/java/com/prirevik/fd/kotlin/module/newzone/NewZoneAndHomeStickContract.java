package com.prirevik.fd.kotlin.module.newzone;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A screen hosting a best-selling goods list that sticks to the top: the list tells the screen
 * when it reached the top, and the screen hands drags on to the list's RecyclerView while it is
 * stuck there.
 */
public interface NewZoneAndHomeStickContract {
    /**
     * Whether the best-selling list is stuck at the top right now.
     */
    boolean isBestSellingToTop();

    void setBestSellingToTop(boolean isBestSellingToTop);

    /**
     * The list whose RecyclerView takes the drags while stuck.
     */
    RecyclerView getMHomeSortRecyclerView();

    void setMHomeSortRecyclerView(RecyclerView recyclerView);
}
