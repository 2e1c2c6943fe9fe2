// Stand-in for stickyheadersrecyclerview's StickyRecyclerHeadersTouchListener, in the package of the
// app's copy of that library (its decoration is the app's own): a tap on the drawn sticky header
// goes to the header, not to the row under it. The header is only drawn, not attached, so the tap
// is handed to the clickable view of the header under the finger (or the header itself).
package com.prirevik.fd.quickrecycler.quickadapter.sticky;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView mRecyclerView;
    private final StickyRecyclerHeadersDecoration mDecoration;
    private final GestureDetector mTapDetector;

    public StickyRecyclerHeadersTouchListener(final RecyclerView recyclerView,
                                              final StickyRecyclerHeadersDecoration decoration) {
        mRecyclerView = recyclerView;
        mDecoration = decoration;
        mTapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performHeaderClick((int) e.getX(), (int) e.getY());
            }
        });
    }

    private boolean performHeaderClick(int x, int y) {
        int position = mDecoration.findHeaderPositionUnder(x, y);
        if (position == -1) {
            return false;
        }
        View header = mDecoration.getHeaderView(mRecyclerView, position);
        Rect offset = mDecoration.getHeaderOffset();
        if (header == null || offset == null) {
            return false;
        }
        View target = findClickable(header, x - offset.left, y - offset.top);
        (target != null ? target : header).performClick();
        // The header may draw its new state (a chosen tab, say).
        mRecyclerView.invalidate();
        return true;
    }

    /** The deepest clickable view at (x, y), in the coordinates of view; null when none is. */
    private static View findClickable(View view, int x, int y) {
        if (x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight() || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View hit = findClickable(child, x - child.getLeft(), y - child.getTop());
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Only the tap is taken. The library also takes the down event over a header, so the row
        // beneath never sees it, and it reports taps to a header click listener.
        return mTapDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
