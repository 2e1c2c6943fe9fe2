/*
 * Multi-type adapter of the rewards page that fits a grid to its items once attached. In a
 * GridLayoutManager, view types 105 and 107 take one span and every other type spans
 * activity.mSpanCount. Item offsets from two dimensions apply to those same two types.
 */
package com.prirevik.fd.module.rewards

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.extensions.setItemOffsets

class RewardsMultiTypeAdapter(private val activity: MyRewardsActivity, context: Context, presenterMap: Map<Int, Int>, listener: BaseAdapter.ClickListener?) : BaseMultiTypeAdp(context, presenterMap, listener) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // The lookup reads the activity's mAdapter list, not this instance's; if mAdapter or
            // its list is null, the type is null and the row takes mSpanCount.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // goods items take a single column, everything else spans the full row
                    return when (activity.mAdapter?.mDataList?.get(position)?.mViewType) {
                        105 -> 1
                        107 -> 1
                        else -> activity.mSpanCount
                    }
                }
            }
        }
        recyclerView.setItemOffsets(R.dimen.px_43, R.dimen.px_30, f = { viewType ->
            viewType == 105 || viewType == 107
        })
    }

}
