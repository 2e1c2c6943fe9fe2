/*
 * Holds the data for one checkout page: fees, rates and point amounts as nullable strings, a
 * default shipping address, order info, payment and pickup-shipment lists, and on/off switches as
 * non-null booleans.
 */
package com.prirevik.fd.bean

/**
 * Only lowSkuAmount has a default value, so every other field must be passed when this is built in
 * Kotlin.
 */
data class CheckoutPageInfoV2(
    val bannerCouponFee: String?,
    val codFee: String?,
    val defaultShippingAddress: DefaultShippingAddress?,
    val exchangeRate: String?,
    val getPoints: String?,
    val limitAmount: String?,
    val orderInfo: OrderInfoV2?,
    val pointSwitch: Boolean,
    val pointsMultiple: String?,
    val validPayments: List<ValidPaymentV2>?,
    val walletSwitch: Boolean,
    val freeGiftOutOfStock: String?,
    val couponSwitch: Boolean,
    val isClearanceSale:Boolean,
    val pointsDeductionRate: String?,
    val lowSkuAmount: Int? = null,
    val googlePayParams: CheckoutDotComGooglePayParametersData?,
    val isShowDeliveryTime:Boolean,
    val showDeliveryTimeInventory:String?,
    val pudoStatus: Boolean,
    val parcelShopInfo: PudoShopInfo?,
    val shipmentsListPudo: List<ValidShipmentV2>?,
    val isSupportPaypal: Boolean,
    val isDeferredOrder: Boolean,
    val isFlushCart: Boolean,
)
