/*
 * Recycler adapter that gets its view holders from the outer holder map passed to
 * BaseRecyclerViewAdapter. In a grid, product and shoe product items take one span and every other
 * type fills the row, and view type 16001 gets a recycled-pool limit of 5.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.vh.BaseRecyclerViewVH
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class HomeCategoryFragmentRecyclerAdapter(outVHMap: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>, lifecycle: Lifecycle? = null)
    : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(outVHMap = outVHMap, outerLifecycle = lifecycle) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // The span lookup is installed only for a GridLayoutManager; any other layout manager
        // keeps its own layout.
        if (manager != null && manager is GridLayoutManager){
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // These two item types take a single span; everything else spans the full row
                    return when (data[position].itemViewType) {
                        BasePullLoadPresenter.VIEW_TYPE_PRODUCT, BasePullLoadPresenter.VIEW_TYPE_PRODUCT_SHOES -> 1
                        else -> {
                            manager.spanCount
                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel> {
        // The pool limit is set again each time a holder of this type is created; setting the same
        // limit again changes nothing.
        if (viewType == 16001){
            if (parent is RecyclerView){
                parent.recycledViewPool.setMaxRecycledViews(viewType, 5)
            }
        }
        return super.onCreateViewHolder(parent, viewType)
    }

}
