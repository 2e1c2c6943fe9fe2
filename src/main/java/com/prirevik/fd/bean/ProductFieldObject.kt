/*
 * Mutable product record: id and name are required, while brand, price, quantity and the rest may
 * be null.
 */
package com.prirevik.fd.bean

data class ProductFieldObject(
    var id: String,
    var name: String,
    var brand: String?,
    var category: String?,
    var variant: String?,
    var price: Float?,
    var quantity: Int?,
    var coupon: String?,
    var position: Int?,
    var currency: String?

)
