/*
 * Pairs a nullable change_id with a nullable exchange message; either may be absent.
 */
package com.prirevik.fd.bean

data class CheckoutExchangeCoupon(
    val change_id: String?,
    val exchangeMsg: String?
)
