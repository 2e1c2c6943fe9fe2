/*
 * Spaces the new tabs row by giving each item a 10dp gap on its left. In right-to-left layouts,
 * the first item also gets a 10dp gap on its right.
 */
package com.prirevik.fd.module.products

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.bean.LittleTypeListItem
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.utils.CommonUtil

/**
 * Tabs 的间隔
 */

class CommonProductsActivityNewTabsDecoration(
        private val recyclerView: RecyclerView,
        private val activity: CommonProductsActivity,
        private val adp: RecyclerAdapter<LittleTypeListItem>
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = CommonUtil.dip2px(activity, 10f)
        outRect.right = 0

        // The check uses the child's layout position. Example: in RTL, item 0 gets 10dp on both
        // sides, every later item gets only 10dp on the left, and in LTR every item gets only the
        // left gap.
        if (CommonUtil.isRtl(recyclerView.context) && parent.getChildLayoutPosition(view) == 0) {
            /*如果是RTL，那么第一个Item的右边也要加上间隔*/
            outRect.right = CommonUtil.dip2px(activity, 10f)

        }
    }
}
