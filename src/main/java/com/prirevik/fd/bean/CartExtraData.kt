/*
 * Carries cart extras: free-shipping threshold and tips, countdown tips, exchange rate, login
 * prompts and a banner.
 */
package com.prirevik.fd.bean

data class CartExtraData(
    val freeShippingBasePrice: Double,
    val freeShippingTip: String?,
    val noFreeShippingTip: String?,
    val tips: List<String>?,
    val tipsV2: CartCountDownTips?,
    val exchangeRate: Double,
    val loginTip: String?,
    val loginTipEmpty: String?,
    val bannerModel: BannerModuleData?
)
