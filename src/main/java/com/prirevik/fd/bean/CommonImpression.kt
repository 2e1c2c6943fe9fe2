package com.prirevik.fd.bean

/**
 * Every field is required and mutable; the list may be empty.
 */
data class CommonImpression(
    var list_uri: String,
    var list_name: String,
    var item_list: List<CommonImpressionItem>
) {
    companion object {
        /** The coupon screens name the list uri "page", the list name "page_key" and the list "items". */
        operator fun invoke(page: String, page_key: String, items: List<CommonImpressionItem>) =
            CommonImpression(page, page_key, items)
    }
}
