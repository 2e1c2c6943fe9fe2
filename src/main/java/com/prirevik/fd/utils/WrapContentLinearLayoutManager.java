package com.prirevik.fd.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.L;

/**
 * A vertical LinearLayoutManager that survives a layout pass run while the adapter's data and
 * the RecyclerView's view of it disagree ("Inconsistency detected"), as happens when a list is
 * swapped without a matching notify: the pass is dropped and logged instead of crashing, and the
 * next notify lays the list out again.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught; any other layout error still crashes.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Rows can stay stale or missing until the next layout pass.
            L.e("WrapContentLinearLayoutManager", e);
        }
    }
}
