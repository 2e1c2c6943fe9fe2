package com.prirevik.fd.bean

/**
 * The "filter" object of list pages: sort choices, attribute groups (colour, size, style...) and
 * the price range; catName names the category for filter analytics.
 */
data class FilterBean(
        var filterSort: ArrayList<FilterSortBean>? = null,
        var filterAttribute: ArrayList<FilterAttributeBean>? = null,
        var filterPrice: FilterPriceBean? = null,
        var catName: String? = null
)
