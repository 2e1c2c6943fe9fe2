/*
 * Wraps a result as an integer code, optional message and nullable coupon data.
 */
package com.prirevik.fd.bean

data class CheckResult(
    val code: Int,
    val msg: String?,
    val data: CouponInfo?
)
