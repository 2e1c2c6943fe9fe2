/*
 * Holds three coupon values as nullable strings, so callers must handle null.
 */
package com.prirevik.fd.bean

data class CouponInfo(
    val couponFee: String?,
    val couponUSDFee: String?,
    val applyType: String?
)
