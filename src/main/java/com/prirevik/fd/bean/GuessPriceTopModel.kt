/*
 * Pairs two shop prices with a mutable chosen price that starts at their midpoint.
 */
package com.prirevik.fd.bean

data class GuessPriceTopModel(
    val left_shop_price: Int = 0,
    val right_shop_price: Int = 0,
    var choosePrice: Int = (right_shop_price + left_shop_price) / 2
) : Goods() {
    override fun getItemViewType(): Int {
        return 1
    }

}
