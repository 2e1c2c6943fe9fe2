/*
 * Item decoration that adds spacing around the items of one view type in a linear list.
 */
package com.prirevik.fd.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.ui.BaseUI

class GoodsDetailPointsItemDecoration(private val ui: BaseUI<*>) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Lists not using a LinearLayoutManager return early without setting any offset.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val itemViewType = layoutManager.getItemViewType(view)
        // View type 1 gets 15dp insets on each side and 10dp below, converted to pixels through
        // the UI; other types keep the default offsets.
        if (itemViewType == 1) {
            outRect.left = CommonUtil.dip2px(ui, 15f)
            outRect.right = CommonUtil.dip2px(ui, 15f)
            outRect.bottom = CommonUtil.dip2px(ui, 10f)
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
