/*
 * Wraps an optional ActivityInfo, so a missing activity is simply null.
 */
package com.prirevik.fd.bean

data class CouponActivityModel(
    val activityInfo: ActivityInfo?
)
