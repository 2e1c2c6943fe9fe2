/*
 * Groups the weekly page data: banner lists with their sizes, sort filters, an optional product
 * list and a square flag. The surprise gift banner fields are nullable, but the main banner fields
 * are not.
 */
package com.prirevik.fd.bean

data class WeekhotData(
    val app_banner_weeklyhot: List<MiddleData>,
    val app_banner_size: AppBannerSize,
    val filter_sort: ArrayList<FilterSortBean>, //列表筛选排序
    val products_list: ProductsList1After?,
    val surprise_gift_banner_size: AppBannerSize?,//周惊喜的banner信息
    val surprise_gift_banner: List<MiddleData>?,//周惊喜的banner图
    val is_square: Boolean
)
