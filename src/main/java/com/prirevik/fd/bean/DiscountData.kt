package com.prirevik.fd.bean

/**
 * 折扣活动
 */
data class DiscountData(
    val classLable: ArrayList<FilterSortBean>,
    val app_banner_weeklyhot: MutableList<MiddleData>,
    val app_banner_size: AppBannerSize,
    val filter_sort: ArrayList<FilterSortBean>,
    val products_list: ProductsListBean?,
    val surprise_gift_banner_size: AppBannerSize?,
    val surprise_gift_banner: List<MiddleData>?
)
