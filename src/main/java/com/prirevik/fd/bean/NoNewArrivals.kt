/*
 * Immutable value holder; equals, hashCode and copy come from the data class.
 */
package com.prirevik.fd.bean

data class NoNewArrivals(
    val text: String?,
    val duration: Int,
    val triggerItem: String?,
    val triggerSecond: Int,
    val param: String?
)
