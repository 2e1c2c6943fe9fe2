/*
 * Extends the shared base adapter for the guess-price list. When it is attached to a RecyclerView
 * that uses a GridLayoutManager, it installs a span lookup so each item's width follows its view
 * type.
 */
package com.prirevik.fd.module.rewards.guess.adapter

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.GuessPriceModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class GuessPriceAdapter(inVHMap: SparseArray<RecyclerViewVHMapModel<GuessPriceModel>>,
                        screenReferrer: String,
                        uri:String,
                        outLifecycle: Lifecycle
): BaseRecyclerViewAdapter<GuessPriceModel>(
    inVHMap = inVHMap,
    screenReferrer = screenReferrer,
    uri = uri,
    outerLifecycle = outLifecycle
) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // With any other layout manager, or none set yet, nothing changes, so the grid manager
        // must be assigned before this adapter is attached.
        if (manager != null && manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Items of view type 1 take the whole row, all others a single span
                override fun getSpanSize(position: Int): Int {
                    // Positions outside the data list fall back to one span instead of indexing
                    // out of range; with a spanCount of 2, a type-1 item returns 2.
                    return if (position < data.size && position >= 0
                            && data[position].itemViewType == 1) manager.spanCount else 1
                }
            }
        }
    }

}
