package com.prirevik.fd.bean

/**
 * Coupon lists may be null; points_available is a non-null Int.
 */
data class RewardsPointsExchange(
    val available_coupons: MutableList<PointsExchangeCoupon>?,
    val unavailable_coupons: MutableList<PointsExchangeCoupon>?,
    val couponList: MutableList<PointsExchangeCoupon>?,
    var banner: ArrayList<CommonExtraData>?,
    val points_available: Int,
    var clearanceGoodsList: ArrayList<Goods>?,
);
