/*
 * Holds one order's pricing and checkout data as a JSON-mapped bean, with Gson naming on the last
 * field. Money figures are kept as nullable strings, and several come in pairs in the order
 * currency and in USD. Coupon, points, wallet, insurance and shipping details sit beside the goods
 * list.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.google.gson.annotations.SerializedName

/**
 * The alternate name lets xYFeeUSD be filled from either key casing, xYFeeUsd or xYFeeUSD. Amounts
 * stay strings, so callers parse them before doing arithmetic.
 */
data class OrderInfoV2(
    val couponFee: String?,
    val couponFeeUSD: String?,
    val couponApplyType: String?,
    val couponConfigType: String?,
    val couponValue: String?,
    val currency: String?,
    val goodsAmount: String?,
    val goodsAmountUSD: String?,
    val hasInsureFee: Boolean,
    val insureFee: String?,
    val insureFeeUSD: String?,
    val orderAmount: String?,
    val orderAmountUSD: String?,
    val orderGoodsList: List<OrderGoodsInfo>?,
    val paymentId: String?,
    val points: String?,
    val pointsMoney: String?,
    val pointsMoneyUSD: String?,
    val shippingId: String?,
    val singlePoints: String?,
    val totalGoods: String?,
    val walletAmount: String?,
    val walletAmountUSD: String?,
    val userWallet : String?,
    val userPoints: String?,
    //是否展示运费
    val showShipping: Boolean?=false,
    //校区运费描述
    val showShippingMsg:String?,
    //下单地址的校区Id
    val smId:String?,
    //订单过期时间
    val cancelTime:Long,
    val xYFee: String?,
    @SerializedName(value = "xYFeeUsd", alternate = ["xYFeeUSD"]) val xYFeeUSD: String?
)
