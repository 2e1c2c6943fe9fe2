/*
 * Pairs a nullable subtitle with a nullable list of Goods, compared by content.
 */
package com.prirevik.fd.bean

data class RecommendModel(
    val subTitle: String?,
    val recommendGoodList: List<Goods>?,
)
