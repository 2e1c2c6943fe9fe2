/*
 * Immutable and fully non-null: coupon config, image URL, start and end times, trigger seconds,
 * expiry message.
 */
package com.prirevik.fd.bean

data class ActivityInfo(
    val couponConfigValue: String,
    val imgUrl: String,
    val startTime: Long,
    val endTime: Long,
    val triggerSeconds: Int,
    val expiredMsg: String
)
