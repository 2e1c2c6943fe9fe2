/*
 * Home page layout model: banners, middle sections, sale list, best sellers and recommendations.
 */
package com.prirevik.fd.bean

data class ConfigurableHomePageInfo (
        val banner_home_swipe: List<MiddleData>,
        val middle:List<Middle>,
        val sale_list: SaleList?,
        val best_selling: BestSelling,
        val design_for_you_list: DesignForYouBean?
)
