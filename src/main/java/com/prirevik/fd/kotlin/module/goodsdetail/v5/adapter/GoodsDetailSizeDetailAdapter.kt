/*
 * Declares a RecyclerView adapter for SizeDetailModel items that adds no behaviour of its own,
 * passing its SparseArray of RecyclerViewVHMapModel entries straight to BaseRecyclerViewAdapter.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.adapter

import android.util.SparseArray

import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.SizeDetailModel

class GoodsDetailSizeDetailAdapter(
    inVHMap: SparseArray<RecyclerViewVHMapModel<SizeDetailModel>>
) : BaseRecyclerViewAdapter<SizeDetailModel>(inVHMap)
