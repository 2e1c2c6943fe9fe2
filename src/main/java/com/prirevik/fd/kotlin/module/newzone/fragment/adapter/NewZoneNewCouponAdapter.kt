/*
 * A grid adapter for new-user-zone list items. When it is attached to a RecyclerView whose layout
 * manager is a GridLayoutManager, it installs a span lookup that sets each row's width from the
 * first item's view type. With no layout manager, or one that is not a grid, the base adapter's
 * behavior is left unchanged.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.adapter

import android.util.SparseArray
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.NewZoneModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class NewZoneNewCouponAdapter(inVHMap: SparseArray<RecyclerViewVHMapModel<NewZoneModel>>) :
    BaseRecyclerViewAdapter<NewZoneModel>(inVHMap) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            if (layoutManager is GridLayoutManager) {
                layoutManager.run {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // every item takes the whole row when the list starts with a type 1 item
                            if (position >= 0 && position < data.size) {
                                // Only data[0] is checked, so every valid position gets the same
                                // answer. With spanCount 2 and a first item of type 1, each
                                // position returns 2; otherwise each returns 1. A position outside
                                // 0 until data.size also returns 1.
                                val viewType = data[0].getItemViewType()
                                if (viewType == 1) {
                                    return spanCount
                                }
                            }
                            return 1
                        }

                    }
                }
            }
        }
    }
}
