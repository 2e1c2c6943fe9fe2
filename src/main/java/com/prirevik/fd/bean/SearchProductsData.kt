/*
 * Pairs a nullable Goods list with a nullable list of impression pages.
 */
package com.prirevik.fd.bean

data class SearchProductsData(
    val data: List<Goods>?,
    val impressions: List<SearchProductImpressionData>?
)
