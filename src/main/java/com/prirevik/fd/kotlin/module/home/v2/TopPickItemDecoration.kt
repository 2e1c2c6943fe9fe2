/*
 * Gives each cell of a grid a 3dp horizontal gap toward its neighbours: outer columns on their
 * inner side only, the middle column on both sides, mirrored for right-to-left layouts.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.util.DensityUtil

class TopPickItemDecoration :RecyclerView.ItemDecoration {
    /**
     * Must be nonzero, because getItemOffsets takes the position modulo this value.
     */
    var topPicksSpanCount = 0
    var context: Context

    constructor(topPicksSpanCount: Int, context: Context) {
        this.topPicksSpanCount = topPicksSpanCount
        this.context = context
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //  判断是否中间一列，是的话左右各留3dp的间距
        val p = parent.getChildAdapterPosition(view) + 1
        // With span 3, adapter position 4 gives p 5 and remainder 2, the middle column. Position 5
        // gives remainder 0. Other remainders leave outRect unchanged.
        when((p) % topPicksSpanCount) {
            1 -> // 左侧第一列
                if (CommonUtil.isRtl(context)) {
                    outRect.left = DensityUtil.dp2px(3f)
                    outRect.right = 0
                } else {
                    outRect.right = DensityUtil.dp2px(3f)
                    outRect.left = 0
                }
            2 -> // 中间一列
            {
                outRect.right = DensityUtil.dp2px(3f)
                outRect.left = DensityUtil.dp2px(3f)
            }
            0 -> // 右侧一列
                if (CommonUtil.isRtl(context)) {
                    outRect.right = DensityUtil.dp2px(3f)
                    outRect.left = 0
                } else {
                    outRect.left = DensityUtil.dp2px(3f)
                    outRect.right = 0
                }
        }
    }
}
