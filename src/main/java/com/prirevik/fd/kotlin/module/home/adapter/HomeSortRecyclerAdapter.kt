/*
 * Recycler adapter over HomeFragmentData that forwards its holder map, referrer, uri and lifecycle
 * to the base class. In a grid every item fills the whole row, view type 16001 gets a pool limit
 * of 5, and the adapter's data list is exposed through AdapterDataProvider.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vh.BaseRecyclerViewVH
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.widget.recyclerview.sticky.AdapterDataProvider

class HomeSortRecyclerAdapter(vhArray: SparseArray<RecyclerViewVHMapModel<HomeFragmentData>>,
                              screenReferrer: String, uri: String,
                              lifecycle: Lifecycle? = null)
    : BaseRecyclerViewAdapter<HomeFragmentData>(vhArray, screenReferrer = screenReferrer, uri = uri,
    outerLifecycle = lifecycle
), AdapterDataProvider {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager != null && manager is GridLayoutManager){
            // Every position returns the full span count, so a grid with any span count lays out
            // one item per row.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return manager.spanCount
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel> {
        // Only type 16001 gets a pool limit, and it is set when a holder of that type is created,
        // before the base class builds the holder.
        if (viewType == 16001){
            if (parent is RecyclerView){
                parent.recycledViewPool.setMaxRecycledViews(viewType, 5)
            }
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Returns the base adapter's own list, not a copy, so callers see later changes to it.
     */
    override fun getAdapterData(): List<*> = data
}
