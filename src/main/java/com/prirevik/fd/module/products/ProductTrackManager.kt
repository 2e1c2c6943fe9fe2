/*
 * Reports analytics for a product list screen by turning each UI moment into a fixed tracking
 * payload. Most methods build an AppCommon from the constant page code plus the caller's referrer
 * and uri. They pair it with a screen record, a click description or an impression description and
 * hand it to TrackerUtils. Impression methods either pass a list uri, a list name and items, or
 * wrap items in a CommonImpression. Variable values such as category names, route params and
 * positions are formatted into path-like strings, while the last three methods forward to the
 * product list statistic service and this object keeps no state between calls.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.KeyWordBean
import com.prirevik.fd.bean.PlistRouteSnItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils

object ProductTrackManager {
    /**
     * Passed as the first AppCommon argument by every TrackerUtils call below, so changing it
     * relabels all of those events but not the ones routed through trackScreen, trackClick and
     * trackImpression.
     */
    private const val pageCode = "list"

    /**
     * uri is passed twice to Screen, so both of its arguments carry the same value; the referrer
     * reaches only the AppCommon.
     */
    fun trackScreenEvent(screenReferrer: String, uri: String) {
        TrackerUtils.screen(
            AppCommon(pageCode, screenReferrer, uri), Screen(uri,uri)
        )
    }

    /**
     * Uses the list_uri/list_name form with a single item rather than a CommonImpression; the back
     * button is listed under basic_function with navigation as the list name.
     */
    fun trackNavigationBackImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "basic_function", list_name = "navigation",CommonImpressionItem("back",position = "2",eventCode = "back",elementType = "button")
        )
    }

    fun trackNavigationSearchImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "navigation", list_name = "navigation", CommonImpressionItem(position = "1",eventCode = "search",elementType = "button")
        )
    }

    /**
     * The search click passes no elementCode, unlike the back and cart clicks, so CommonClick's
     * default for that parameter is sent.
     */
    fun trackNavigationSearchClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("search","", module = "navigation", eventType = "navigation",position = "1",elementType = "button")
        )
    }

    fun trackNavigationBackClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("back","", module = "basic_function", eventType = "navigation",elementCode = "back",position = "1",elementType = "button")
        )
    }

    /**
     * Module is basic_function but the event type is suspension, the same pairing the cart and
     * filter impressions use as list uri and list name.
     */
    fun trackNavigationCartClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("cart","", module = "basic_function", eventType = "suspension",elementCode = "cart",position = "3",elementType = "button")
        )
    }

    fun trackSwitchColumnClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("goods_switching","", module = "basic_function", eventType = "navigation",elementCode = "goods_switching",position = "5",elementType = "button")
        )
    }

    /**
     * elementUrl is inserted into both strings: with elementUrl "a/b" the module is
     * "a/b/list_tips_new_arrivals/1" and the element code "a/b/tips_new_arrivals". The matching
     * impression method builds the same two strings as its list uri and item id.
     */
    fun trackNewArrivalTipsClickEvent(screenReferrer: String, uri: String, elementUrl: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("tips_new_arrivals","", module = "${elementUrl}/list_tips_new_arrivals/1",eventType = "list_tips_new_arrivals",elementCode = "${elementUrl}/tips_new_arrivals",elementType = "button",position = "1")
        )
    }

    fun trackCouponGetClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("coupon_get","", module = "coupon_pops_ups", eventType = "coupon_pops_ups",elementCode = "coupon_get",elementType = "button")
        )
    }

    fun trackCouponCloseClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("coupon_close","", module = "coupon_pops_ups", eventType = "coupon_pops_ups",elementCode = "coupon_close",elementType = "button")
        )
    }

    /**
     * Unlike most impressions here, this wraps a one-item mutable list in a CommonImpression whose
     * first two arguments are both coupon_pops_ups; the close variant below differs only in the
     * item's first argument and event code.
     */
    fun trackCouponGetImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), CommonImpression("coupon_pops_ups","coupon_pops_ups",mutableListOf(CommonImpressionItem("coupon_get",eventCode = "coupon_get",elementType = "button")))
        )
    }

    fun trackCouponCloseImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), CommonImpression("coupon_pops_ups","coupon_pops_ups",mutableListOf(CommonImpressionItem("coupon_close",eventCode = "coupon_close",elementType = "button")))
        )
    }

    fun trackNavigationSwitchImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "basic_function", list_name = "navigation", CommonImpressionItem("goods_switching",position = "7",eventCode = "goods_switching",elementType = "button")
        )
    }

    /**
     * With categoryNameEn "shoes", param "12" and position "3", the module is
     * "shoes/r12/category_tab" and the element code is "shoes-r12" at position "3". The literal
     * "r" is joined to param with no separator, and the impression method below sends the same
     * strings as its list uri and item id.
     */
    fun trackCategoryTabClickEvent(screenReferrer: String, uri: String,categoryNameEn: String,param: String,position: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("category_tab","", module = "$categoryNameEn/r$param/category_tab", eventType = "category_tab",elementCode = "$categoryNameEn-r$param",elementType = "button",position = position)
        )
    }

    fun trackCartImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "basic_function", list_name = "suspension", CommonImpressionItem("cart",position = "5",eventCode = "cart",elementType = "button")
        )
    }
    fun trackCategoryTabImpressionEvent(screenReferrer: String, uri: String,categoryNameEn: String,param: String,position: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "$categoryNameEn/r$param/category_tab", list_name = "category_tab", CommonImpressionItem("$categoryNameEn-r$param",position = position,eventCode = "category_tab",elementType = "button")
        )
    }

    fun trackNewArrivalTipsImpressionEvent(screenReferrer: String, uri: String, elementUrl: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "${elementUrl}/list_tips_new_arrivals/1",list_name = "list_tips_new_arrivals",CommonImpressionItem("${elementUrl}/tips_new_arrivals",position = "1",eventCode = "tips_new_arrivals",elementType = "button")
        )
    }

    /**
     * Start and end differ only in the first CommonClick argument. Both use elementUrl as the
     * module and elementUrl plus "/1" as the element code, so "x/y" gives "x/y/1".
     */
    fun trackPageStartClickEvent(screenReferrer: String, uri: String, elementUrl: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("start","", module = elementUrl, eventType = "list_browsing",elementCode = "$elementUrl/1",elementType = "button",position = "1")
        )
    }

    fun trackPageEndClickEvent(screenReferrer: String, uri: String, elementUrl: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("end","", module = elementUrl, eventType = "list_browsing",elementCode = "$elementUrl/1",elementType = "button",position = "1")
        )
    }

    fun trackFilterImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "basic_function", list_name = "suspension", CommonImpressionItem("filter",position = "4",eventCode = "filter",elementType = "button")
        )
    }

    /**
     * The dialog impression and the goods impression below send an identical item and differ only
     * in list uri and list name.
     */
    fun trackAddCartDialogImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "list_pops_ups", list_name = "list_pops_ups", CommonImpressionItem("add_pops_ups",position = "1",eventCode = "list_goods_add",elementType = "button")
        )
    }

    fun trackAddCartGoodsImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "list_goods_add", list_name = "list_goods_add", CommonImpressionItem("add_pops_ups",position = "1",eventCode = "list_goods_add",elementType = "button")
        )
    }

    /**
     * This CommonClick takes three leading positional arguments instead of two. event is used
     * twice, as the last module segment and as the position, so elementUrl "home" with event "2"
     * gives module "home/list_tips_banner/2" and position "2".
     */
    fun trackTipsBannerClickEvent(screenReferrer: String, uri: String, elementUrl: String, picture: String, event: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("tips_banner","","", module = "${elementUrl}/list_tips_banner/${event}",eventType = "list_tips_banner",elementCode = "${elementUrl}/tips_banner",elementType = "banner",picture = picture,position = event)
        )
    }

    /**
     * The item is built positionally. event goes in the third slot, the slot the category
     * impression below fills with the 1-based index, and picture goes in the second, where that
     * method puts each entry's icon.
     */
    fun trackTipsBannerImpressionEvent(screenReferrer: String, uri: String, elementUrl: String, picture: String, event: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "${elementUrl}/list_tips_banner/${event}" , list_name = "list_tips_banner", CommonImpressionItem("${elementUrl}/tips_banner",picture,event,"tips_banner","banner")
        )
    }

    fun trackTipsCategoryClickEvent(screenReferrer: String, uri: String, elementUrl: String, picture: String, event: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("tips_category","", module = "${elementUrl}/list_tips_category/${event}",eventType = "list_tips_category",elementCode = "${elementUrl}/tips_category",elementType = "button",picture = picture,position = event)
        )
    }

    /**
     * One item is produced per route entry, in list order, each with the same id and its own icon.
     * Positions are 1-based strings, so three entries give "1", "2" and "3", and an empty dataList
     * yields an impression with no items. event appears only in the list uri.
     */
    fun trackTipsCategoryImpressionEvent(screenReferrer: String, uri: String, elementUrl: String, event: String, dataList: List<PlistRouteSnItem>) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "${elementUrl}/list_tips_category/${event}" , list_name = "list_tips_category", dataList.mapIndexed { index, bean ->
                CommonImpressionItem("${elementUrl}/tips_category",bean.icon,"${index+1}","tips_category","button")
            }
        )
    }

    /**
     * The element code combines all three values: categoryNameEn "bags", routeSn "5" and param "k"
     * give module "bags/r5/keywords" and element code "bags-r5-k".
     */
    fun trackKeywordsClickEvent(screenReferrer: String, uri: String, categoryNameEn: String, routeSn: String, param: String, position: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("keywords","", module = "$categoryNameEn/r$routeSn/keywords", eventType = "keywords",elementCode = "$categoryNameEn-r$routeSn-$param",elementType = "button",position = position)
        )
    }

    /**
     * Each keyword becomes an item at a 1-based position. Id "abc-def" with param "7" gives
     * "abc-r7". An id without "-" is kept whole, and a null id or a null param becomes an empty
     * string, so both null give "-r". The list uri uses categoryNameEn alone, without the route
     * segment that the click path carries.
     */
    fun trackKeywordsImpressionEvent(screenReferrer: String, uri: String, categoryNameEn: String, dataList: List<KeyWordBean>) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri), list_uri = "$categoryNameEn/keywords" , list_name = "keywords", dataList.mapIndexed { index, bean ->
                // only the part of the id before the first "-" is reported
                CommonImpressionItem(id = "${bean.id?.split("-")?.get(0) ?: ""}-r${bean.param ?: ""}",position = "${index+1}",elementType = "button",eventCode = "keywords")
            }
        )
    }

    /**
     * Position "2" here differs from the "4" the filter impression sends for the same element
     * code.
     */
    fun trackFilterClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick("filter","", module = "basic_function", eventType = "suspension",elementCode = "filter",position = "2",elementType = "button")
        )
    }

    /**
     * This and the next two methods bypass TrackerUtils and AppCommon. They forward their
     * arguments unchanged to the product list statistic service reached through
     * StatisticServices.instance, so pageCode is not attached.
     */
    fun trackScreen(screenReferrer: String, name: String) {
        StatisticServices.instance.commonProductListStatisticService.trackScreen(screenReferrer, name)
    }

    fun trackClick(elementName: String) {
        StatisticServices.instance.commonProductListStatisticService.trackClick(elementName)
    }

    fun trackImpression(elementName: String) {
        StatisticServices.instance.commonProductListStatisticService.trackImpression(elementName)
    }
}
