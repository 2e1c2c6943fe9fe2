/*
 * Wraps a mutable list of impression items in one value.
 */
package com.prirevik.fd.bean

data class GoodsImpressionItemList(        val impressions: MutableList<GoodsImpressionItem>    )
