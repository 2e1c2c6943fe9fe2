/*
 * Clears the show-cart-tips flag that LocalImpressionHelper keeps for the page's product, keyed by
 * its virtual_goods_id.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper

/**
 * 隐藏当前商品的购物车提示标记
 */
class HideCartTipsRunnable(private val data: Any) : Runnable {
    /**
     * data must be a GoodsDetailPageInfo with a non-null product, or the cast or !! throws when
     * run.
     */
    override fun run() {
        LocalImpressionHelper.instance.hideFlag(
            (data as GoodsDetailPageInfo).product!!.virtual_goods_id,
            LocalImpressionHelper.instance.TYPE_SHOW_CART_TIPS
        )
    }

}
