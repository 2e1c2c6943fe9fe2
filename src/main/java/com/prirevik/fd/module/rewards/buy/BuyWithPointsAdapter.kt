/*
 * Adapter for the points-exchange goods list. It passes the view-holder map, screenReferrer, uri
 * and lifecycle to the base adapter, along with a null and a true argument. Two items count as the
 * same only when both are Goods and share a virtual_goods_id.
 */
package com.prirevik.fd.module.rewards.buy

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel

/**
 * Rewards页兑换商品列表
 */
class BuyWithPointsAdapter(inVHMap: SparseArray<RecyclerViewVHMapModel<BuyWithPointsGoodsModel>>,
                           screenReferrer: String, uri: String, outLifecycle: Lifecycle) : BaseRecyclerViewAdapter<BuyWithPointsGoodsModel>(inVHMap, null, screenReferrer, uri, true, outLifecycle) {

    override fun areItemsTheSame(oldItem: BaseRecyclerViewModel, newItem: BaseRecyclerViewModel): Boolean = oldItem is Goods && newItem is Goods && oldItem.virtual_goods_id == newItem.virtual_goods_id

    /**
     * Items that match by id are always reported as having unchanged content.
     */
    override fun areContentsTheSame(oldItem: BaseRecyclerViewModel, newItem: BaseRecyclerViewModel): Boolean {
        // 不需要更新数据
        return true
    }

}
