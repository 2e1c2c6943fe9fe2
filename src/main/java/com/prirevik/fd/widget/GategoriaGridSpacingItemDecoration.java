/*
 * Gives each RecyclerView grid cell a top gap and splits the horizontal spacing between neighbours
 * by column, optionally adding an edge padding on the outer side of the first and last columns.
 * Leading positions counted by mUserdefinedNum get no offsets, and right-to-left locales mirror
 * the sides.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.utils.CommonUtil;

public class GategoriaGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;
    private int spanCount;//列数
    private int spacing;//间距
    /**
     * Count of leading positions to skip; their adjusted position is negative, so getItemOffsets
     * returns early for them.
     */
    private int mUserdefinedNum = 0;//预留header个数，为0是不支持header
    private boolean mHasEdge;//是否设置边缘间距
    private int mEdgePadding;//边缘间距值

    public GategoriaGridSpacingItemDecoration(Context context, int spanCount, int spacing) {
        this(context, spanCount, spacing, 0, false, 0);
    }

    public GategoriaGridSpacingItemDecoration(Context context, int spanCount, int spacing, int userdefinedNum, boolean mHasEdge, int mEdgePadding) {
        mContext = context;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.mUserdefinedNum = userdefinedNum;
        this.mHasEdge = mHasEdge;
        this.mEdgePadding = mEdgePadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - mUserdefinedNum;
        if (position < 0){
            return;
        }

        // Column comes from the adjusted position, e.g. with one header and 3 spans, adapter
        // position 4 becomes 3 and falls in column 0.
        int column = position % spanCount;
        outRect.top = spacing;
        if (CommonUtil.isRtl(mContext)) {
            // In RTL column 0 sits at the right, so the half gap goes left and the edge padding
            // right; spacing 15 gives 7 per side after integer division.
            if (column == 0) {
                outRect.left = spacing / 2;
                if (mHasEdge) {
                    outRect.right = mEdgePadding;
                }
            } else if (column == spanCount - 1) {
                outRect.right = spacing / 2;
                if (mHasEdge) {
                    outRect.left = mEdgePadding;
                }
            } else {
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }
        }else {
            // With one span the first branch always wins, so only the leading edge padding and one
            // half gap apply.
            if (column == 0) {
                outRect.right = spacing / 2;
                if (mHasEdge) {
                    outRect.left = mEdgePadding;
                }
            } else if (column == spanCount - 1) {
                outRect.left = spacing / 2;
                if (mHasEdge) {
                    outRect.right = mEdgePadding;
                }
            } else {
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }
        }
    }
}
