/*
 * Gives each grid cell a bottom gap of the full spacing and half the spacing on its inner sides,
 * with no gap on the outer edge of the first and last columns. When the layout is right-to-left,
 * the left and right sides are swapped.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.utils.CommonUtil;

public class FilterElementGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;

    private int spanCount;
    private int spacing;

    public FilterElementGridSpacingItemDecoration(Context context, int spanCount, int spacing) {
        this.mContext = context;
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3 and spacing 20: position 4 is column 1 and gets 10 on both sides;
        // position 3 is column 0 and gets right 10, or left 10 in RTL. With spanCount 1, every
        // item is column 0 and takes the first branch.
        int column = position % spanCount; // item column

        outRect.bottom = spacing;
        if(CommonUtil.isRtl(mContext)) {
            if (column == 0) {
                outRect.left = spacing / 2;
            } else if (column == spanCount - 1) {
                outRect.right = spacing / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        } else {
            if (column == 0) {
                outRect.right = spacing / 2;
            } else if (column == spanCount - 1) {
                outRect.left = spacing / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }
    }
}
