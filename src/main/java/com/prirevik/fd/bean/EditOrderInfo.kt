/*
 * Carries an order's editable payment details (fees, coupon, wallet, points and totals), with most
 * amounts paired with a USD value.
 */
package com.prirevik.fd.bean

/**
 * Only currency, pointsMoney and tel are nullable, and pointsMoney is text while its USD pair,
 * pointsMoneyUSD, is a Float.
 */
data class EditOrderInfo (
    val couponFee: Float,
    val couponFeeUSD: Float,
    val currency: String?,
    val dutyFee: Float,
    val dutyFeeUSD: Float,
    val editPaymentId: Int,
    val editShippingId: Int,
    val gstFee: Float,
    val gstFeeUSD: Float,
    val hasInsureFee: Boolean,
    val insureFee: Double,
    val insureFeeUSD: Double,
    val isPreOrder: Boolean,
    val payStatus: Int,
    val pointsMoney: String?,
    val pointsMoneyUSD: Float,
    val singlePoints: Int,
    val subTotal: Double,
    val subTotalUSD: Double,
    val tel: String?,
    val userPoints: Int,
    val userWallet: Float,
    val vatFee: Float,
    val vatFeeUSD: Float,
    val walletAmount: Float,
    val walletAmountUSD: Float
)
