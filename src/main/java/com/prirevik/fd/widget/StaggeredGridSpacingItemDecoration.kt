/*
 * Adds gaps around items of a staggered grid. Every item gets a top gap, each outer column gets a
 * full gap on its outer edge, and inner edges get half a gap, so two neighbouring halves add up to
 * one full gap. Items whose layout params are not staggered-grid params get no offsets.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredGridSpacingItemDecoration(context: Context, private var spanCount: Int, private var spacing: Int, private var userDefinedIgnoreNum: Int) : RecyclerView.ItemDecoration() {
    private var mContext: Context = context

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Full-span items such as headers keep zero offsets on all sides.
            if (layoutParams.isFullSpan) return  // 如果占满整行，则不添加任何偏移
            val position = layoutParams.spanIndex // 获取该 View 所在列的位置
            val column = position % spanCount // 计算该 View 所在的列数
            val halfSpacing: Int = spacing / 2
            outRect.top = spacing
            // Example with spanCount 3 and spacing 20: column 0 gets left 20 and right 10, column
            // 1 gets 10/10, and column 2 gets 10/20, so every gap is 20. With spanCount 1 only the
            // column 0 branch is reached, because when checks the branches in order.
            when (column) {
                0 -> {
                    outRect.right = halfSpacing
                    outRect.left = spacing
                }
                spanCount - 1 -> {
                    outRect.left = halfSpacing
                    outRect.right = spacing
                }
                else -> {
                    outRect.right = halfSpacing
                    outRect.left = halfSpacing
                }
            }
        }
    }

}
