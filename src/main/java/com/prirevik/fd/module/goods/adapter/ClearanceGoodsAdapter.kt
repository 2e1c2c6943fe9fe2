/*
 * Gives the DiffUtil-enabled base adapter its item rules for a clearance goods list. The
 * constructor arguments are passed straight through to the base adapter.
 */
package com.prirevik.fd.module.goods.adapter

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.ClearanceGoodsModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class ClearanceGoodsAdapter(
    inVHMap: SparseArray<RecyclerViewVHMapModel<ClearanceGoodsModel>>,
    screenReferrer: String,
    uri: String,
    outerLifecycle: Lifecycle
) : BaseRecyclerViewAdapter<ClearanceGoodsModel>(
    inVHMap, screenReferrer = screenReferrer, uri = uri, useDiffUtil = true, outerLifecycle = outerLifecycle
) {

    override fun areItemsTheSame(
        oldItem: BaseRecyclerViewModel,
        newItem: BaseRecyclerViewModel
    ): Boolean {
        // Items match only when both are Goods with the same virtual_goods_id, so any other model
        // never matches and is handled as a removal plus an insertion.
        return oldItem is Goods && newItem is Goods && oldItem.virtual_goods_id == newItem.virtual_goods_id
    }

    override fun areContentsTheSame(
        oldItem: BaseRecyclerViewModel,
        newItem: BaseRecyclerViewModel
    ): Boolean {
        // Returning true means an item that matches is never reported as changed, so the diff does
        // not rebind it.
        return true
    }

}
