/*
 * Flash-sale row for a category home page that reuses the base flash-sale list, passing its click,
 * visibility and countdown callbacks straight through, and changes only how impressions are
 * reported.
 */
package com.prirevik.fd.kotlin.module.home.vm.category

import android.view.View

import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.kotlin.module.home.vm.HomeFlashSaleRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

class HomeCategoryFlashSaleRecyclerVM(val pageCode: String, clickEvent: NewZoneAndHomeClickEvent, viewItemShowUtils: RecyclerViewItemShowUtils, updateCountDownText: (FlashSalePageInfo.DataBean, HomeFragmentData, View) -> Unit) : HomeFlashSaleRecyclerVM(clickEvent, viewItemShowUtils, updateCountDownText) {

    /**
     * Ignores position and reports the same fixed module key under pageCode, so every call counts
     * as one impression of the whole row.
     */
    override fun moduleTrackImpression(position: Int) {
        StatisticServices.instance.homeCategoryStatisticService.trackNormalImpression(pageCode, "homepage_dress_flash_sale_product")
    }

    override fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int) {
        // Goods impressions are not tracked for this module
    }
}
