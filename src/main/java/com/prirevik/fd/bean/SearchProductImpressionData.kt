/*
 * Holds one page of search impressions: paging values kept as strings, plus its products.
 */
package com.prirevik.fd.bean

data class SearchProductImpressionData(
    val list_uri: String?,
    val list_type: String?,
    val page_size: String?,
    val page_no: String?,
    val product_list: List<SearchProductImpressionItemProduct>?
)
