/*
 * Nullable bundle of a goods item, its color and size styles, and a string sale flag.
 */
package com.prirevik.fd.bean

data class GoodsDetailMiniInfo (
    val color_style: Style?,
    val isOnSale: String?,
    val product: Goods?,
    val size_style: Style?
)
