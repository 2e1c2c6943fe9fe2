/*
 * Declares a recycler view adapter whose constructor passes every argument unchanged to
 * BaseRecyclerViewAdapter for BaseRecyclerViewModel items.
 */
package com.prirevik.fd.kotlin.module.order.cancel.adapter

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

/**
 * With no arguments, the maps and lifecycle are null, the strings empty and DiffUtil off.
 */
class OrderCancelAdapter(inVHMap: SparseArray<RecyclerViewVHMapModel<BaseRecyclerViewModel>>?=null, outVHMap: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>?=null, screenReferrer: String="", uri: String="", useDiffUtil: Boolean=false, outerLifecycle: Lifecycle?=null): BaseRecyclerViewAdapter<BaseRecyclerViewModel>(inVHMap, outVHMap, screenReferrer, uri, useDiffUtil, outerLifecycle) {
}
