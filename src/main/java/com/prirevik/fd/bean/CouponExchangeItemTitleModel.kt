/*
 * Holds a title plus a showSpace flag that is false unless given.
 */
package com.prirevik.fd.bean

data class CouponExchangeItemTitleModel(val title:String,val showSpace: Boolean = false)
