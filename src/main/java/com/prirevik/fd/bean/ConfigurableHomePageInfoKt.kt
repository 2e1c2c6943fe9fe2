/*
 * Extension helpers that fill a Goods item's observable display state from its raw fields, plus a
 * formatter that passes zero-padded hour, minute and second strings to a callback. refreshStatus
 * sets prices, favourite flag, count badge, discount, cart availability and flash state in one
 * pass. The favourite flag comes from the item when logged in and from the offline favourites
 * manager otherwise. updatefavCount adjusts the flag and count after a toggle.
 */
package com.prirevik.fd.bean

import com.prirevik.common.util.L
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import java.math.BigDecimal
import java.math.RoundingMode

internal inline fun second2Time(second: Long, f: (hourStr: String,
                                             minuteStr: String, secondStr: String) -> Unit) {
    // Example: 3725 seconds gives "01", "02", "05"; hours of 100 or more keep all their digits.
    val hour = second / (60 * 60)
    val minute = (second % (60 * 60)) / 60
    val second = second % 60
    val hourStr = if (hour < 10) {
        "0$hour"
    } else {
        "$hour"
    }
    val minuteStr = if (minute < 10) {
        "0$minute"
    } else {
        "$minute"
    }
    val secondStr = if (second < 10) {
        "0$second"
    } else {
        "$second"
    }
    f(hourStr, minuteStr, secondStr)
}
internal inline fun Goods.refreshStatus() {
    kShopPrice.set(CommonUtil.formatDollarRule(shop_price_exchange.toString()))
    kOrignShopPriceExchange.set(CommonUtil.formatDollarRule(origin_shop_price_exchange.toString()))

    val userInfoManager = UserInfoManager.get()
    if (userInfoManager.isLoginIn()) {
        kSaveFlag.set(is_favoritre)
    } else {
        val favManager = OutlineFavoritesGoodsManager.getInstance()
        val isFav = favManager.isFavoritesGoods(virtual_goods_id)
        kSaveFlag.set(isFav)
    }
    kfavCount.set(favorite_count)
    favorite_count?.toIntOrNull()?.let{
        val number = it
        // 1500 shows "999+", 42 shows "42", zero or less shows nothing; an unparseable count
        // leaves the badge unchanged.
        favCountNumsObs.set(if (number > 999) "999+" else if (number > 0) "$number" else "")
    }
    var off = off
    // The detail view gets the item's own off, while kOff may get a price-derived discount.
    kDetailOff.set(this.off)
    if (this.off == 0) {
        if (is_flash_sale) {
            //根据价格计算折扣
            try {
                val shopPriceExchange = shop_price_exchange
                val marketPriceExchange = market_price_exchange
                if (shopPriceExchange != null && marketPriceExchange != null) {
                    val marketPrice = BigDecimal(marketPriceExchange)
                    val shopPrice = BigDecimal(shopPriceExchange)
                    val marketPriceInt = marketPrice.toFloat()
                    val shopPriceInt = shopPrice.toFloat()
                    if (marketPriceInt > 0) {
                        // Rounded-down percent saved: market 50 and shop 35 give 30; results
                        // outside 1 to 99 are dropped and off stays 0.
                        val tmpOff = BigDecimal(100).multiply(marketPrice.subtract(shopPrice))
                            .divide(marketPrice, 0, RoundingMode.DOWN).toInt()
                        if (tmpOff in 1..99) {
                            off = tmpOff
                        }
                    }
                }
            } catch (e: Exception) {
                L.e("FlashSaleBodyCallback", "", e)
                e.printStackTrace()
            }
        }
    }
    kOff.set(off)
    // A null isOnSale leaves both sale and cart flags as they were.
    isOnSale?.let {
        kNotOnSale.set(it == "0")
        if (it == "1") {
            if (is_gift) {
                kIsAddToCartEnable.set(false)
            } else if (!kIsGoodsStyleHasData.get()) {
                kIsAddToCartEnable.set(false)
            } else if (is_surprise_gift) kIsAddToCartEnable.set(!is_surprise_gift_expired) else kIsAddToCartEnable.set(true)
        } else {
            kIsAddToCartEnable.set(false)
        }
    }
    kIsGift.set(is_gift)
    countdown?.let {
        kOnFlash.set(it.now_time < it.end_time)
    }
}

fun Goods.updatefavCount(isAdd: Boolean) {
    is_favoritre = isAdd
    kSaveFlag.set(isAdd)
    // The flag is set even if the count fails to parse; only a parseable count moves by one.
    var count: Int? = favorite_count?.toIntOrNull()
    count?.let {
        var value = it
        if (isAdd) {
            value++
            favorite_count = "$value"
            kfavCount.set(favorite_count)
        } else {
            value--
            favorite_count = "$value"
            kfavCount.set(favorite_count)
        }
        var number = favorite_count?.toIntOrNull()
        number?.let {
            favCountNumsObs.set(if (it > 999) "999+" else if (it > 0) "$it" else "")
        }
    }
}
