/*
 * Gives half-banner grid cells a 5dp side gap chosen by column. Under a vertical
 * GridLayoutManager, every row except the last also gets a 10dp bottom gap.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.util.DensityUtil

/*
 * Half banner's ItemDecoration
 * For item view margins
 */
class HalfBannerItemDecoration(
        var topPicksSpanCount: Int,
        var context: Context
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //Margins depend on the column of the item
        when ((parent.getChildAdapterPosition(view) + 1)% topPicksSpanCount) {
            0 -> {
                //setLeft
                if (CommonUtil.isRtl(context)) {
                    outRect.right = DensityUtil.dp2px(5f)
                    outRect.left = 0
                } else {
                    outRect.left = DensityUtil.dp2px(5f)
                    outRect.right = 0
                }
            }
            1 -> {
                //setRight
                if (CommonUtil.isRtl(context)) {
                    outRect.left = DensityUtil.dp2px(5f)
                    outRect.right = 0
                } else {
                    outRect.right = DensityUtil.dp2px(5f)
                    outRect.left = 0
                }
            }
        }
        parent.layoutManager?.let {
            if(it is GridLayoutManager){
                if(it.orientation == GridLayoutManager.VERTICAL){
                    //Is the bottom
                    if (it.itemCount - it.spanCount <= parent.getChildAdapterPosition(view) && it.itemCount > parent.getChildAdapterPosition(view)) {
                        outRect.bottom = 0
                    } else  {
                        outRect.bottom = CommonUtil.dip2px(context, 10f)
                    }
                }
            }
        }
    }

}
