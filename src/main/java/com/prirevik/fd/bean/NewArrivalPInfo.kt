package com.prirevik.fd.bean

/**
 * New arrivals list page (v1): the products, the filter panel data, the category tabs and the
 * marquee lines shown above the list (banner_advert).
 */
data class NewArrivalPInfo(
        val productsList: ProductsListBean?,
        val filter: FilterBean?,
        val category: List<MiddleData>?,
        val banner_advert: List<MiddleData>?
)
