/*
 * Adapter with no behaviour of its own; it gives its holder map to the base class as outVHMap and
 * passes no referrer, uri or lifecycle.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.util.SparseArray
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class HomeFlashSaleRecyclerAdapter(vhArray: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>>)
    : BaseRecyclerViewAdapter<BaseRecyclerViewModel>(outVHMap = vhArray)
