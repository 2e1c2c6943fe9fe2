/*
 * Recommendation title row that binds exactly as the best-selling title does, then records an
 * impression under the page code.
 */
package com.prirevik.fd.kotlin.module.home.vm.category

import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeBestSellingTitleRecyclerVM
import com.prirevik.fd.statistic.StatisticServices

class HomeCategoryRFYTitleRecyclerVM(private val pageCode: String) : HomeBestSellingTitleRecyclerVM() {

    override fun bind(data: HomeFragmentData, position: Int) {
        super.bind(data, position)
        // Sent on every bind, so a row that is rebound while scrolling is counted again.
        StatisticServices.instance.homeCategoryStatisticService.trackNormalImpression(pageCode, "homepage_dress_recommend")
    }
}
