/*
 * Content check for updating the recommend adapter. p1 indexes the adapter's current mDataList and
 * p2 the new tempGoodsList, and both entries are cast to Goods, so any other type throws. The
 * result is true only when id, thumbnail, shop price and market price all match.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.Goods

class RecommendAdapterUpdater(private val adp: QuickAdp<*, *>, private val tempGoodsList: List<*>):
        (Int, Int)-> Boolean {

    override fun invoke(p1: Int, p2: Int): Boolean {
        return (adp.mDataList[p1] as Goods).virtual_goods_id == (tempGoodsList[p2] as Goods).virtual_goods_id &&
                (adp.mDataList[p1] as Goods).goods_thumb == (tempGoodsList[p2] as Goods).goods_thumb &&
                (adp.mDataList[p1] as Goods).shop_price_exchange == (tempGoodsList[p2] as Goods).shop_price_exchange &&
                (adp.mDataList[p1] as Goods).market_price_exchange == (tempGoodsList[p2] as Goods).market_price_exchange &&
                (adp.mDataList[p1] as Goods).market_price_exchange == (tempGoodsList[p2] as Goods).market_price_exchange
    }

}
