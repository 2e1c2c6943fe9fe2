/*
 * Data for one goods item that can be exchanged for points, adding price, pre-order and thumbnail
 * fields to Goods.
 */
package com.prirevik.fd.module.rewards.buy

import com.prirevik.fd.bean.Goods

data class BuyWithPointsGoodsModel(
        val isClearance: Boolean,
        val isSuit: Boolean,
        val is_banner: Int,
        val is_pre_order: Boolean,
        val left_shop_price: Int,
        val market_price_usd: String,
        val onSaleSkuInfo: Any?,
        val pointsExchangeRate: Int,//兑换比例
        val preOrder: String,
        val right_shop_price: Int,
        val webp_goods_thumb: String
) : Goods() {
    /**
     * Every instance returns view type 1.
     */
    override fun getItemViewType(): Int {
        return 1
    }
}
