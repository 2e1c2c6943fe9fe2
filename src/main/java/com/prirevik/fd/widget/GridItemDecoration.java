/*
 * Computes RecyclerView item offsets for a GridLayoutManager so the outer edges and the gaps
 * between cells get equal spacing. Vertical grids spread leftRight across spans by span index and
 * put topBottom under every row and above the first; horizontal grids do the same with the axes
 * swapped. Right-to-left locales swap the sides.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.utils.CommonUtil;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;


    //两边间距
    private int leftRight;

    //上下间距
    private int topBottom;

    public GridItemDecoration(Context context, int leftRight, int topBottom) {
        mContext = context;
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        // Both casts require a GridLayoutManager and its layout params on every child.
        final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        final GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = layoutManager.getSpanCount();
        // This holds the span group index, the row of a vertical grid or the column of a
        // horizontal one; 0 marks the first line.
        int spanSize = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            if (spanSize == 0) {
                outRect.top = topBottom;
            }
            outRect.bottom = topBottom;
            // Items spanning the full width simply get leftRight on both sides.
            if(layoutParams.getSpanSize() == spanCount){
                outRect.left = outRect.right = leftRight;
                return;
            }
            if (CommonUtil.isRtl(mContext)){
                //居右的偏移
                outRect.right = (int) ((float)(spanCount - layoutParams.getSpanIndex()) / spanCount * leftRight);
                outRect.left = (int)((float) leftRight * (spanCount+1) / spanCount - outRect.right);
            }else {
                //居左的偏移
                outRect.left = (int) ((float)(spanCount - layoutParams.getSpanIndex()) / spanCount * leftRight);
                outRect.right = (int)((float) leftRight * (spanCount+1) / spanCount - outRect.left);
            }
        } else {
            if (spanSize == 0) {
                if (CommonUtil.isRtl(mContext)){
                    outRect.right = leftRight;
                }else {
                    outRect.left = leftRight;
                }
            }
            // Every column gets the gap on its trailing side, and the first column also on its
            // leading side.
            if (CommonUtil.isRtl(mContext)){
                outRect.left = leftRight;
            }else {
                outRect.right = leftRight;
            }
            if (layoutParams.getSpanSize() != spanCount) {
                //居下的偏移
                outRect.top = (int) ((float) (spanCount - layoutParams.getSpanIndex()) / spanCount * topBottom);
                outRect.bottom = (int) ((float) topBottom * (spanCount + 1) / spanCount - outRect.top);
            }
        }
    }

}
