/*
 * Lists best-selling entries, using DiffUtil to match Goods items by virtual_goods_id. When
 * attached to a grid, it installs a span lookup that widens view type 1060 to the whole row.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.util.SparseArray

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class TabBestSellingRecyclerAdapter(vhArray: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>, screenReferrer: String, uri: String) :
    BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
        outVHMap = vhArray,
        screenReferrer = screenReferrer,
        uri = uri,
        useDiffUtil = true
    ) {
    /**
     * Only two Goods can match, by virtual_goods_id. Any other pair returns false, so non-Goods
     * items are never treated as the same item across updates.
     */
    override fun areItemsTheSame(oldItem: BaseRecyclerViewModel, newItem: BaseRecyclerViewModel) =
        if (oldItem is Goods && newItem is Goods) {
            oldItem.virtual_goods_id == newItem.virtual_goods_id
        } else {
            false
        }

    /**
     * Every pair matched by areItemsTheSame is reported unchanged, so a diff never rebinds a kept
     * item.
     */
    override fun areContentsTheSame(oldItem: BaseRecyclerViewModel, newItem: BaseRecyclerViewModel): Boolean =
        true

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val lm = recyclerView.layoutManager
        // The lookup is set only when a GridLayoutManager is present at attach time.
        if (lm != null && lm is GridLayoutManager) {
            val manager = lm!!
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // items of view type 1060 take the full row
                    return if (position < data.size && position >= 0) {
                        // With spanCount 3, a type-1060 item returns 3 and fills the row, while
                        // other items take one cell.
                        if (data[position].itemViewType == 1060) manager.spanCount else 1
                    } else
                        1
                }
            }
        }
    }
}
