/*
 * Adapter for the top guess-price strip that lets the base adapter create and bind holders, then
 * passes each item view to a ScaleSnapAdapterHelper. The helper gets the screen width when a
 * holder is created, and the position and item count each time it is bound.
 */
package com.prirevik.fd.module.rewards.guess.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vh.BaseRecyclerViewVH
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.GuessPriceTopModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.recyclerview.ScaleSnapAdapterHelper

class GuessPriceTopAdapter(
    inVhMap: SparseArray<RecyclerViewVHMapModel<GuessPriceTopModel>>
): BaseRecyclerViewAdapter<GuessPriceTopModel>(inVHMap = inVhMap) {

    /**
     * One helper instance serves every holder this adapter creates.
     */
    private val mSnapScaleHelper: ScaleSnapAdapterHelper = ScaleSnapAdapterHelper()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // Runs on the finished base holder's root view, using the full screen width rather
            // than the parent's width.
            mSnapScaleHelper.onCreateViewHolder(CommonUtil.getScreenWidth(parent.context), this.itemView)
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewVH<ViewDataBinding, BaseRecyclerViewModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Called after the base bind, with the current itemCount passed on every bind.
        mSnapScaleHelper.onBindViewHolder(holder.itemView, position, itemCount)
    }
}
