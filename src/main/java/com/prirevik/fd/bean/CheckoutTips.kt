/*
 * Holds one checkout tip's text, trigger second and icon, all nullable.
 */
package com.prirevik.fd.bean

data class CheckoutTips (
    val text: String?,
    val triggerSecond: Int?,
    val icon: String?
)
