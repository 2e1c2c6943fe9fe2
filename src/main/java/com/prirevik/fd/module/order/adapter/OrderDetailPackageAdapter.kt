/*
 * Adapter for an order's package list that adds no behaviour: each constructor argument defaults
 * to null, empty or false and is forwarded unchanged to BaseRecyclerViewAdapter.
 */
package com.prirevik.fd.module.order.adapter

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

/**
 * Since parameters mirror the base order, callers can name only the view-holder maps or lifecycle
 * they need.
 */
class OrderDetailPackageAdapter(
    inVHMap: SparseArray<RecyclerViewVHMapModel<BaseRecyclerViewModel>>? = null,
    outVHMap: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>? = null,
    screenReferrer: String = "",
    uri: String = "",
    useDiffUtil: Boolean = false,
    outerLifecycle: Lifecycle? = null
) : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
    inVHMap,
    outVHMap,
    screenReferrer,
    uri,
    useDiffUtil,
    outerLifecycle
)
