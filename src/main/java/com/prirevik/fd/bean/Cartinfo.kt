/*
 * Copies a cart item's raw price, discount, color, size and quantity into its display holders, and
 * works out a discount percent when none was given.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

import java.math.BigDecimal

//刷新商品状态
fun KCartGoodsInfo.refreshStatus() {
    kShopPrice.set(
        CommonUtil.formatDollarRule(
            shop_price.toString()
        )
    )
    var off = off
    // A discount is only computed when off is 0; e.g. market 45, shop 30: 30/45 truncates to 0.66,
    // giving 34.
    if (0 == this.off) {
        try {
            if (shop_price != null && market_price != null) {
                val largeS1 = BigDecimal(market_price)
                val largeS2 = BigDecimal(shop_price)
                if (largeS1.toFloat() > 0) {
                    val saleOffFloat =
                        BigDecimal.ONE.subtract(largeS2.divide(largeS1, 2, BigDecimal.ROUND_DOWN)).multiply(BigDecimal(100)).toInt()
                    // A result outside 1..99 keeps 0, and prices that cannot be parsed land in the
                    // catch and keep it too.
                    off = if (saleOffFloat in 1..99) saleOffFloat else off
                }
            }
        } catch (e: Exception) {
        }
    }
    kOff.set(off)

    val color: String = String.format(
        "%s:%s", CommonUtil.getText(R.string.app_color),
        color_value
    )
    val size: String = String.format(
        "%s:%s", CommonUtil.getText(R.string.app_size),
        size_value
    )
    val color_size: String = String.format("%s;%s", color, size)

    kColorSize.set(color_size)
    kColor.set(color)
    kSize.set(size)
    kGoodsAmount.set(goods_number)
}
