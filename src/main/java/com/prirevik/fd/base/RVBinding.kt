package com.prirevik.fd.base

import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData

/**
 * Binds one row of a PagingAdapter: the row's holder, its position and view type, and its item.
 */
interface RVBinding {
    /**
     * Holders are reused, so set every state a row may change, not only the differences.
     */
    fun binding(holder: RecyclerView.ViewHolder, position: Int, viewType: Int, data: MultiTypeRecyclerItemData)
}
