package com.prirevik.fd.bean

/**
 * The selected amounts default to "0" when not passed. The free-shipping prices are required,
 * non-null Doubles.
 */
data class CartGoodsData(
    val goodsAmount: String?,
    val goodsAmountUsd: String?,
    val goodsCount: Int,
    val goodsList: List<KCartGoodsInfo>?,
    val giftList: List<KCartGoodsInfo>?,
    val hasGiftSection: Boolean?,
    val flashSaleTime: Countdown?,
    val couponTime: Countdown?,
    val commonTime: Countdown?,
    val lowSkuAmount: Int?,
    val goodsAmountSelected: String? = "0",
    val goodsMarketAmountSelected: String? = "0",
    val freeShippingBasePrice: Double,
    val freeShippingExtraPrice:Double
)
