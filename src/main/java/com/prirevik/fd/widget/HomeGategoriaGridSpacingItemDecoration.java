/*
 * Sets grid item offsets with a row gap after the first row and the column spacing split in halves
 * between neighbouring columns. Position 2 is always treated as column 1.
 */
package com.prirevik.fd.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeGategoriaGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;//列数
    private int spacingRow;//行间距
    private int spacingColumn;//列间距
    private boolean includeEdge;//是否需要边距

    public HomeGategoriaGridSpacingItemDecoration(int spanCount, int spacingRow, int spacingColumn, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacingRow = spacingRow;
        this.spacingColumn = spacingColumn;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // Overrides the modulo column for the third item only; other positions keep position %
        // spanCount.
        if(position == 2)//第三个item按第二列处理
            column = 1;

        // Positions 0 and 1 form the top row and get no gap above.
        if (position >= 2){//第一行之后才有行间距
            outRect.top = spacingRow;
        }

        if (column == 0) {
            // A spacingColumn of 20 gives 10 on each inner side; the outer sides get none.
            outRect.right = spacingColumn / 2;
        } else if (column == spanCount - 1) {
            outRect.left = spacingColumn / 2;
        } else {
            outRect.right = spacingColumn / 2;
            outRect.left = spacingColumn / 2;
        }
    }
}
