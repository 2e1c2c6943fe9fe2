package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean

/**
 * Product list page (plist): the products, the filter panel data, coupons the listed goods can
 * use, whether to show square (shoes) cells, and the theme header of inspiration pages.
 */
data class PlistPageBean(
        val productsList: ProductsListBean?,
        val filter: FilterBean?,
        val couponsList: List<UserCouponBean>?,
        val is_square: Boolean?,
        val themeMsg: ThemeMsgBean?
)
