/*
 * Sets left and right offsets for best-selling grid items that follow a callout row, and swaps the
 * sides for right-to-left layouts. Each getItemOffsets call first checks whether the view is the
 * callout and, if so, stores its adapter position in bestSellPosition. Later items of
 * VIEW_TYPE_BEST_SELLING_V4 count their column from that stored position. So the callout must pass
 * through this method before the items after it, or their columns come from a stale or default
 * position.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.util.DensityUtil

/*
 * Best selling's ItemDecoration
 * For item view margins
 */
class BestSellingItemDecoration(
        var topPicksSpanCount: Int,
        var context: Context
) : RecyclerView.ItemDecoration() {
    /**
     * Defaults to 0, so until a callout is seen, columns are counted from the start of the
     * adapter.
     */
    var bestSellPosition: Int? = 0 //Best selling callout location

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewType = parent.layoutManager?.getItemViewType(view)
        //goods detail page uses view type 8
        //other pages use view type 12002
        if(context is GoodsDetailActivityV5){
            if (viewType != null && viewType == 8) {
                bestSellPosition = parent.getChildAdapterPosition(view)
                return
            }
        }else{
            if (viewType != null && viewType == 12002) {
                bestSellPosition = parent.getChildAdapterPosition(view)
                return
            }
        }

        if (viewType == null || viewType!=BasePullLoadPresenter.VIEW_TYPE_BEST_SELLING_V4) {
            return
        }
        // Items above the last seen callout get no offsets.
        if (parent.getChildAdapterPosition(view) < (bestSellPosition ?: 0)) {
            return
        }

        //Margins depend on the column of the item counted from the best selling callout
        when ((parent.getChildAdapterPosition(view) - (bestSellPosition ?: 0))% topPicksSpanCount) {
            0 -> {
                //setLeft
                if (CommonUtil.isRtl(context)) {
                    outRect.left = context.resources.getDimension(R.dimen.px_43).toInt()
                } else {
                    outRect.right = context.resources.getDimension(R.dimen.px_43).toInt()
                    outRect.left = DensityUtil.dp2px(2f)

                }
            }
            1 -> {
                //setRight
                if (CommonUtil.isRtl(context)) {
                    outRect.right = CommonUtil.dip2px(context, 15f)
                } else {
                    outRect.left = CommonUtil.dip2px(context, 15f)
                    outRect.right = DensityUtil.dp2px(2f)
                }
            }
            2 -> {
                //setMiddle
                //setLeft
                outRect.right = DensityUtil.dp2px(8f)
                //setRight
                outRect.left = DensityUtil.dp2px(8f)
            }
            else ->{}
        }
    }

}
