/*
 * Groups nullable size and color styles with a nullable product.
 */
package com.prirevik.fd.bean

import com.google.gson.annotations.SerializedName

data class GoodsStyles(
    @SerializedName("size") val sizeStyle: Style?,
    @SerializedName("color") val colorStyle: Style?,
    val product: Goods?
)
