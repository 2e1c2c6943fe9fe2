/*
 * Groups impression products under one list URI with optional type and paging.
 */
package com.prirevik.fd.bean

/**
 * Only list_uri is required; product_list starts as a new empty ArrayList.
 */
data class GoodsImpressionItem(
        var list_uri: String,
        var list_type: String? = null,
        var page_no: Int? = null,
        var page_size: Int? = null,
        var product_list: MutableList<GoodsImpressionItemProduct>? = ArrayList())
