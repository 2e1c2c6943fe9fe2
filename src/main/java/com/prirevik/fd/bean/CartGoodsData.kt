package com.prirevik.fd.bean

/**
 * The selected amounts default to "0" when not passed. The free-shipping prices are required,
 * non-null Doubles.
 */
data class CartGoodsData(
    val goodsAmount: String?,
    val goodsAmountUsd: String?,
    val goodsCount: Int,
    val goodsList: MutableList<KCartGoodsInfo>?,
    val giftList: List<KCartGoodsInfo>?,
    val hasGiftSection: Boolean?,
    val flashSaleTime: Countdown?,
    val couponTime: Countdown?,
    val commonTime: Countdown?,
    val lowSkuAmount: Int?,
    val goodsAmountSelected: String? = "0",
    val goodsMarketAmountSelected: String? = "0",
    val freeShippingBasePrice: Double,
    val freeShippingExtraPrice:Double,
    // Read by the goods detail checkout: the cart-details flow runs only when the cart holds goods
    // and the server says the user is logged in; random and x_req_source go on to the next screen.
    val isHaveGoodsInCart: Boolean = false,
    val isLogin: Boolean = false,
    val isHaveSurpriseGift: Boolean = false,
    val random: String? = null,
    val x_req_source: String? = null,
    val checkoutType: String? = null
)
