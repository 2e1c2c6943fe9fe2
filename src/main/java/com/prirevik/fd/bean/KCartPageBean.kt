package com.prirevik.fd.bean

/**
 * The cart page: marquee lines for the header (banner_advert) and the cart's goods.
 */
data class KCartPageBean(
    val banner_advert: List<MiddleData>?,
    val cart_goods_lists: CartGoodsLists?
) {
    /**
     * The goods that can be bought and those no longer on sale, the number of goods in the cart,
     * and the dollar rate of the current currency.
     */
    data class CartGoodsLists(
        val cart_goods_count: Int,
        val goods_on_sale: List<KCartGoodsInfo>?,
        val goods_not_on_sale: List<KCartGoodsInfo>?,
        val exchange_rate: Double
    )
}
