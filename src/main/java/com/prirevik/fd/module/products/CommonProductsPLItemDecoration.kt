/*
 * Sets the spacing of grid product cells in the list. Offsets are chosen from each item's span
 * index and row, which come from the GridLayoutManager's SpanSizeLookup, and are mirrored for
 * right-to-left layouts. Full-banner items and non-grid layouts get no offsets. The background and
 * RTL flags are fixed when the decoration is built, while the cell count is read from the host
 * activity on every call.
 */
package com.prirevik.fd.module.products

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.utils.CommonUtil

/** The list's item decoration; a new one for each call. */
fun itemDecorationOf(owner: CommonProductsPL<*>): RecyclerView.ItemDecoration = CommonProductsPLItemDecoration(owner)

class CommonProductsPLItemDecoration(private val owner: CommonProductsPL<*>):RecyclerView.ItemDecoration(){

    private val middleDistance by lazy {
        CommonUtil.dip2px(owner.mContext.lifecycle2Context(), 7.toFloat())
    }

    // A colour whose int equals -1, the fallback passed to parseColorStr, counts the same as an
    // empty or unparsable colour.
    private val haveBackgroundColor = !TextUtils.isEmpty(owner.mPageColor) && owner.mPageColor.parseColorStr(-1) != -1

    //是否右至左
    private val rtl = CommonUtil.isRtl((owner.mContext as Fragment).activity)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val childAdapterPosition = parent.getChildAdapterPosition(view) //获取view 的位置
            val itemViewType = layoutManager.getItemViewType(view) //获取item类型
            if (itemViewType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_FULL_BANNER) {
                return
            }

            // owner.mContext must be a Fragment inside a CommonProductsActivity, or these casts
            // throw.
            val itemCellCount = ((owner.mContext as Fragment).activity as CommonProductsActivity).itemCellCount
            var left = CommonUtil.dip2px(owner.mContext.lifecycle2Context(), 15.toFloat())
            // With two cells per row the outer edge gets 15dp and the inner edge 4.5dp; otherwise
            // the inner edge gets none.
            var right = if (itemCellCount == 2) {
                CommonUtil.dip2px(owner.mContext.lifecycle2Context(), 4.5f)
            } else {
                0
            }
            val spanGroupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, layoutManager.spanCount)//获取所在行的索引
            // Only product cells in the first row get a 15dp top gap, and only on a coloured page.
            if (haveBackgroundColor && spanGroupIndex == 0 && (itemViewType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT || itemViewType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES || itemViewType == BasePullLoadPresenter.VIEW_TYPE_PRODUCT_730)) {
                outRect.top = left
            }
            // Span index 0 is the start edge and 3 or 4 the end edge. Index 2 gets 7dp on both
            // sides, while index 1 and any other index keep zero side offsets.
            when (layoutManager.getSpanSizeLookup().getSpanIndex(childAdapterPosition, layoutManager.spanCount)) {
                0 -> {
                    if (rtl) {
                        outRect.right = left
                        outRect.left = right
                    } else {
                        outRect.left = left
                        outRect.right = right
                    }
                }
                1 -> {
                }
                2 -> {
                    left = middleDistance
                    right = left
                    outRect.left = left
                    outRect.right = right
                }
                3, 4 -> {
                    // This mirrors span 0: the 15dp goes to the end side, which is left in RTL and
                    // right otherwise.
                    if (rtl) {
                        outRect.left = left
                        outRect.right = right
                    } else {
                        outRect.right = left
                        outRect.left = right
                    }
                }
                else -> {
                }
            }
        }
    }
}
