/*
 * Bundles a search response: sort filters, the product list, counts, and optional best-selling and
 * surprise-gift banner data.
 */
package com.prirevik.fd.bean

data class SearchPlist(
    val filter_sort: List<FilterSortBean>,
    val productList: SearchProductsData?,
    var total: Int = 0,
    var after: Int = 0,
    var best_selling: BestSelling? = null,
    val surprise_gift_banner_size : AppBannerSize?,
    val surprise_gift_banner : List<MiddleData>?
)
