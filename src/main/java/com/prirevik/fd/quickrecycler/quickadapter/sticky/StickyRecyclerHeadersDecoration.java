/*
 * Draws one header view over a linear list, placed just below the first item while that item is on
 * screen and pinned to the top otherwise. The header comes from a HeaderViewCache built around the
 * adapter. getItemOffsets leaves room for it above position 1, and onDrawOver stores the rectangle
 * it drew in headerOffset, which findHeaderPositionUnder later hit-tests.
 */
package com.prirevik.fd.quickrecycler.quickadapter.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "ItemHeaderDecoration::";
    private final SparseArray<Rect> mHeaderRects = new SparseArray<>();
    LinearLayoutOrientationProvider mOrientationProvider = new LinearLayoutOrientationProvider();
    private HeaderProvider mProvider;
    public static String currentTag = "0";

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mProvider = new HeaderViewCache(adapter, mOrientationProvider);
    }

    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Reserve room for the sticky header above the second item
        if (position == 1) {
            View header = mProvider.getHeader(parent, position);
            if (null != header) {
                // The gap equals the header's measured height. If the provider returns null,
                // outRect keeps whatever the superclass set.
                outRect.top = header.getMeasuredHeight();
            }
        }
    }

    Rect headerOffset;

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // This cast assumes a LinearLayoutManager, so any other layout manager makes it fail.
        int firstPos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        View header = mProvider.getHeader(parent, firstPos);

        if (null != header) {
            if (firstPos == 0) {
                // While the first item is visible the header follows its bottom edge
                View underneathView = parent.findViewHolderForLayoutPosition(0).itemView;
                headerOffset = new Rect();
                // For example, with an item 300 high whose top is -100 and bottom 200, 100 is not
                // above 300, so the header spans y 200 to 200 plus its height. With a top of -350,
                // the header is pinned at y 0.
                if (-underneathView.getTop() > underneathView.getMeasuredHeight()) {
                    headerOffset.set(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
                } else {
                    headerOffset.set(0, underneathView.getBottom(), header.getMeasuredWidth(), header.getMeasuredHeight() + underneathView.getBottom());
                }
            } else {
                headerOffset = new Rect();
                headerOffset.set(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            }
            mHeaderRects.put(firstPos, headerOffset);
            // Saving and restoring keeps the translation from carrying into later drawing on the
            // shared canvas.
            c.save();
            c.translate(headerOffset.left, headerOffset.top);
            header.draw(c);
            c.restore();
        }
    }

    public Rect getHeaderOffset() {
        return headerOffset;
    }

    /**
     * Returns 1, the position whose top gap holds the header, when the point lies inside the last
     * drawn header rectangle. It returns -1 before the first draw or when the point is outside.
     */
    public int findHeaderPositionUnder(int x, int y) {
        if (null != headerOffset && headerOffset.contains(x, y)) {
            return 1;
        }
        return -1;
    }

    public View getHeaderView(RecyclerView parent, int position) {
        return mProvider.getHeader(parent, position);
    }
}
