/*
 * Carries an FAQ search response; every field may be null.
 */
package com.prirevik.fd.bean

data class FAQSearchResultBean(
    val searchResult: String?,
    val yourSearch: String?,
    val query: String?,
    val pageSize: String?,
    val faqs: List<SearchResultFaq>?,
)
