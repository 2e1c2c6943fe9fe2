/*
 * Mutable holder with a required id; every other field, from revenue, tax and shipping to step and
 * option, is nullable.
 */
package com.prirevik.fd.bean

data class ActionFieldObject(
    var id: String,
    var affiliation: String?,
    var revenue: Float?,
    var tax: Float?,
    var shipping: Float?,
    var coupon: String?,
    var list: String?,
    var step: Int?,
    var option: String?
)
