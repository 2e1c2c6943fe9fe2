/*
 * Bundles non-null category and filter-sort lists with an optional product list, an optional
 * square flag, and optional surprise-gift banner items with their size.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class ActivityPlist(
    val category: ArrayList<CategoryBO>,
    val filter_sort: ArrayList<FilterSortBean>,
    val products_list: ProductsListBean?,
    val is_square: Boolean?,
    val surprise_gift_banner_size: AppBannerSize?,
    val surprise_gift_banner: List<MiddleData>?,
)
