/*
 * Sends click and impression events for a fixed set of goods-detail elements. A constant element
 * name is looked up in trackerMap to get its list uri and list name. That result is combined with
 * an AppCommon built from the constructor's page code, referrer and uri, and passed to
 * TrackerUtils. Names missing from the map are dropped without sending anything. The two "new"
 * methods skip the map and the constructor values, and forward the name straight to
 * goodsDetailStatisticService.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.tracker

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.module.address.v2.edit.TrackerClickModel
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils

import java.util.Collections

/**
 * 维护商品详情埋点关系
 */
class GoodsDetailTrackerManager (private val pageCode: String?, private val screenReferrer: String?, private val uri: String?) {
    // trackMap, key为elementName，值为跟elementName相关联的其他信息
    private val trackerMap = mapOf(
        ADD_TO_WISHLIST to
                TrackerClickModel(ADD_TO_WISHLIST, "navigation", "navigation"),
        DETAILS to
                TrackerClickModel(DETAILS, "detail_navigation", "detail_navigation"),
        REVIEWS to
                TrackerClickModel(REVIEWS, "detail_navigation", "detail_navigation"),
        MORE_BUTTON to
                TrackerClickModel(MORE_BUTTON, "detail_navigation", "detail_navigation"),
        CART to
                TrackerClickModel(CART, "detail_tabbar", "detail_tabbar"),
        GOODS_REVIEW to
                TrackerClickModel(GOODS_REVIEW, "goods_reviews", "goods_reviews"),
        TIPS to
                TrackerClickModel(TIPS, "goods_tips", "goods_tips"),
        FLASH_SALE to
                TrackerClickModel(FLASH_SALE, "detail_flash_sale", "detail_flash_sale")

    )

    /**
     * These constants are the only keys in trackerMap, so they are the only names that trackClick
     * and trackImpression will report.
     */
    companion object {
        const val ADD_TO_WISHLIST = "add_to_wishlist"
        const val DETAILS = "details"
        const val REVIEWS = "reviews"
        const val MORE_BUTTON = "more_button"
        const val CART = "cart"
        const val GOODS_REVIEW = "goods_review"
        const val TIPS = "tips"
        const val FLASH_SALE = "flash_sale"
    }

    /**
     * 上报点击事件数据
     */
    fun trackClick(elementName: String) {
        // A lookup miss returns null, so the let block is skipped and nothing is sent. For
        // example, "share" reports nothing. itemName is always empty and type is always "button".
        trackerMap[elementName]?.let {
            TrackerUtils.commonClick(
                AppCommon(pageCode, screenReferrer, uri),
                CommonClick(elementName, listUri = it.listUri, listName = it.listName, itemName = "", type = "button")
            )
        }
    }

    /**
     * 上报曝光事件数据
     */
    fun trackImpression(elementName: String) {
        trackerMap[elementName]?.let {
            // Null list uri or list name values are sent as empty strings. Each call reports a
            // list holding exactly one impression item.
            TrackerUtils.commonImpression(
                AppCommon(pageCode, screenReferrer, uri),
                it.listUri ?: "",
                it.listName ?: "",
                Collections.singletonList(
                    CommonImpressionItem(
                        null,
                        elementName = elementName,
                        type = "button"
                    )
                )
            )
        }
    }

    /**
     * Any name is forwarded here, whether or not it is in trackerMap, and pageCode, screenReferrer
     * and uri are not passed on.
     */
    fun trackNewClick(elementName: String) {
        StatisticServices.getInstance().goodsDetailStatisticService.trackClick(elementName)
    }

    fun trackNewImpression(elementName: String) {
        StatisticServices.getInstance().goodsDetailStatisticService.trackImpression(elementName)
    }
}
