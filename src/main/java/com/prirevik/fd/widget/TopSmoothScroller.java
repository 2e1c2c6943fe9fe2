package com.prirevik.fd.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Smooth scroller that brings its target item to the top of the list (not just into view). */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // Aligns the target with the list's start edge even when it is already partly visible; the
        // default scrolls only as far as needed.
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        // The same for horizontal lists.
        return SNAP_TO_START;
    }
}
