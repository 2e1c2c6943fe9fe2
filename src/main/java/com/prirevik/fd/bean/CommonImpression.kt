package com.prirevik.fd.bean

/**
 * Every field is required and mutable; the list may be empty.
 */
data class CommonImpression(
    var list_uri: String,
    var list_name: String,
    var item_list: List<CommonImpressionItem>
)
