/*
 * Carries one flag telling whether an order has been paid.
 */
package com.prirevik.fd.bean

data class PixOrderStatus(
    val hasPay: Boolean
)
