/*
 * Adapts comment-success page items to a RecyclerView through BaseRecyclerViewAdapter, forwarding
 * the view-holder map, referrer, uri and lifecycle unchanged, and on attach fits grid span sizes
 * to each item's view type.
 */
package com.prirevik.fd.kotlin.module.comment.success.adapter

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class CommentSuccessDataAdapter(
    outArrayMap: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>,
    screenReferrer: String, uri: String, lifecycle: Lifecycle
) : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
    outVHMap = outArrayMap,
    screenReferrer = screenReferrer,
    uri = uri,
    outerLifecycle = lifecycle
) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // The span lookup is only installed for grid layouts; any other layout manager keeps its
        // default sizing.
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // items of view type 1060 take the whole row
                override fun getSpanSize(position: Int): Int {
                    // With spanCount 2, a type-1060 item at position 0 gets 2 spans while an
                    // out-of-range position gets 1 without reading the list; getData() must be
                    // non-null here or the !! throws.
                    return if (position < getData()!!.size && position >= 0 && getData()!!.get(
                            position
                        ).getItemViewType() == 1060
                    ) layoutManager.spanCount else 1
                }
            }
        }
    }
}
