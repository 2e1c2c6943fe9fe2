/*
 * Reports homepage analytics events by building fixed payloads and handing them to TrackerUtils,
 * with one method per homepage element and action. Each method wraps the caller's screenReferrer
 * and uri in an AppCommon. It then sends a Screen through screen, a CommonClick through
 * commonClick, or one CommonImpressionItem or a list of them through commonImpression. The element
 * name goes into a click's pageCode and into the matching impression item's pbName. The module
 * name goes into the click's pbName and pbType and into the impression's list_uri and list_name,
 * so click and exposure records for one element carry the same names. The object keeps no state of
 * its own between calls.
 */
package com.prirevik.fd.kotlin.module.home

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BestSellingCategory
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.KeyWord
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.TrackerUtils

/**
 * 简介: (homepage 所有track)
 */
object HomeTrackManager {

    /**
     * Page identifier used as the first AppCommon argument in nearly every method and for both
     * Screen fields. The two coupon popup impression methods pass an empty string in that position
     * instead.
     */
    private const val pageCode = "homepage"

    /**
     * Page-view event. Screen receives pageCode in both of its fields, so the record names
     * "homepage" twice.
     */
    fun trackHomeScreenEvent(screenReferrer: String, uri: String) {
        TrackerUtils.screen(AppCommon(pageCode, screenReferrer, uri), Screen(pageCode, pageCode))
    }

    /**
     * Click on the navigation check-in button. trackNavigationImpressionEvent reports its exposure
     * under pbName "check_in", the same string used here as pageCode.
     */
    fun trackRightCheckInButtonClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "check_in",
                pageName = "",
                pbName = "navigation",
                pbType = "navigation",
                type = "button"
            )
        )
    }

    /**
     * Category button click, filed under the navigation module. It pairs with the "category" item
     * in trackNavigationImpressionEvent. pageName is left empty in every click this object sends.
     */
    fun trackLeftCategoryButtonClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "category",
                pageName = "",
                pbName = "navigation",
                pbType = "navigation",
                type = "button"
            )
        )
    }

    /**
     * Cart button click, also under the navigation module. The navigation impression lists only
     * category and check_in, so no exposure record in this object carries "cart".
     */
    fun trackCartBagButtonClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "cart",
                pageName = "",
                pbName = "navigation",
                pbType = "navigation",
                type = "button"
            )
        )
    }

    /**
     * Reports both navigation buttons in a single impression call. One invocation therefore yields
     * one event holding a two-element list rather than two separate events.
     */
    fun trackNavigationImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "navigation",
            list_name = "navigation",
            arrayListOf(
                CommonImpressionItem(type = "button", pbName = "category"),
                CommonImpressionItem(type = "button", pbName = "check_in")
            )
        )
    }

    /**
     * Top message click. The caller's name becomes pageCode, so individual messages are told apart
     * by that field while pbName stays "top_messages".
     */
    fun trackTopMessageClickEvent(screenReferrer: String, uri: String, name: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = name,
                pageName = "",
                pbName = "top_messages",
                pbType = "top_messages",
                type = "button",
            )
        )
    }

    /**
     * Exposure of one top message. name goes into pbName, matching the pageCode that
     * trackTopMessageClickEvent uses for the same message.
     */
    fun trackTopMessageImpressionEvent(screenReferrer: String, uri: String, name: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "top_messages",
            list_name = "top_messages",
            CommonImpressionItem(type = "button", pbName = name)
        )
    }

    /**
     * Close button of the coupon popup. Its exposure is reported by
     * trackCouponCloseImpressionEvent with pbName "coupon_close".
     */
    fun trackCouponCloseClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "coupon_close",
                pageName = "",
                pbName = "coupon_popup",
                pbType = "coupon_popup",
                type = "button",
            )
        )
    }

    fun trackCouponCloseImpressionEvent(screenReferrer: String, uri: String) {
        // The AppCommon here gets an empty first argument in place of pageCode, unlike the close
        // click above. trackCouponSignUpOrShopNowImpressionEvent does the same.
        TrackerUtils.commonImpression(
            AppCommon("", screenReferrer, uri),
            list_uri = "coupon_popup",
            list_name = "coupon_popup",
            CommonImpressionItem(type = "button", pbName = "coupon_close")
        )
    }

    /**
     * Sends a single label whose value depends on the user's login state at the moment of the
     * call.
     */
    fun trackCouponSignUpOrShopNowClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = if (UserInfoManager.get().isLoginIn()) "shop_now" else "sign_up",
                pageName = "",
                pbName = "coupon_popup",
                pbType = "coupon_popup",
                type = "button",
            )
        )
    }

    /**
     * Coupon popup exposure. Like the close impression, it passes an empty first AppCommon
     * argument rather than pageCode.
     */
    fun trackCouponSignUpOrShopNowImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon("", screenReferrer, uri),
            list_uri = "coupon_popup",
            list_name = "coupon_popup",
            CommonImpressionItem(
                type = "button",
                pbName = if (UserInfoManager.get().isLoginIn()) "shop_now" else "sign_up"
            )
        )
    }

    /**
     * Change button in the top picks module. Its exposure is trackTopPickImpressionEvent, whose
     * item pbName is also "change".
     */
    fun trackTopPickChangeButtonClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "change",
                pageName = "",
                pbName = "top_picks",
                pbType = "top_picks",
                type = "button",
            )
        )
    }

    fun trackTopPickImpressionEvent(screenReferrer: String, uri: String) {
        // This is the only impression item that sets position explicitly, to an empty string. The
        // other items leave position to CommonImpressionItem's default.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "top_picks",
            list_name = "top_picks",
            CommonImpressionItem(position = "", type = "button", pbName = "change")
        )
    }

    /**
     * Category tap in the top picks module. The caller's event is sent as scenario, so the chosen
     * category travels with the click.
     */
    fun trackTopPickCategoryClickEvent(screenReferrer: String, uri: String, event: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "top_category",
                pageName = "",
                pbName = "top_picks",
                pbType = "top_picks",
                type = "button",
                scenario = event
            )
        )
    }

    /**
     * Exposure counterpart of trackTopPickCategoryClickEvent. event is nullable here, unlike in
     * the click, and is passed unchanged into pbNum.
     */
    fun trackEnterCategoryTrackImpressionEvent(
        screenReferrer: String,
        uri: String,
        event: String?
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "top_picks",
            list_name = "top_picks",
            CommonImpressionItem(
                type = "button",
                pbName = "top_category",
                pbNum = event
            )
        )
    }

    /**
     * Click on one keyword word. Of the values passed in, only event is placed in the payload, as
     * scenario.
     */
    fun trackKeyWordsWordsClickEvent(screenReferrer: String, uri: String, event: String, id: String, position: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "keywordwords",
                pageName = "",
                pbName = "keyword_words",
                pbType = "keyword_words",
                type = "button",
                scenario = event
            )
        )
    }

    fun trackKeyWordsWordsListImpressionEvent(
        screenReferrer: String,
        uri: String,
        spanCount: Int,
        list: List<KeyWord>
    ) {
        // Builds one item per KeyWord in list order. An empty list still results in a
        // commonImpression call, with no items.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "keyword_words",
            list_name = "keyword_words",
            list.map {
                // pbName "keywordwords" has no underscore and matches the click's pageCode. The
                // module name "keyword_words" has one. Each item's pbNum is the keyword's url.
                CommonImpressionItem(
                    type = "button",
                    pbName = "keywordwords",
                    pbNum = it.url
                )
            }
        )
    }

    /**
     * Keyword banner click with type "banner". event is sent as scenario, pairing with the pbNum
     * of trackKeyWordsBannerImpressionEvent.
     */
    fun trackKeyWordsBannerClickEvent(screenReferrer: String, uri: String, event: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "keywordbanner",
                pageName = "",
                pbName = "keyword_banner",
                pbType = "keyword_banner",
                type = "banner",
                scenario = event
            )
        )
    }

    /**
     * Single-item exposure of the keyword banner, with event placed in pbNum.
     */
    fun trackKeyWordsBannerImpressionEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "keyword_banner",
            list_name = "keyword_banner",
            CommonImpressionItem(
                type = "banner",
                pbName = "keywordbanner",
                pbNum = event
            )
        )
    }

    /**
     * Flash sale click. It sends exactly the same payload as trackFlashSaleTitleClickEvent, so the
     * collected data cannot tell these two calls apart.
     */
    fun trackFlashSaleClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "flashsale",
                pageName = "",
                pbName = "flash_sale",
                pbType = "flash_sale",
                type = "button",
            )
        )
    }

    /**
     * Tap on a secondary navigation entry. It shares the module name multi_entrancenew with
     * trackCategoryBannerClickEvent, and only pageCode separates them: "multientrance_new" here,
     * "multientrance_banner" there.
     */
    fun trackSecondaryNavigationClickEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "multientrance_new",
                pageName = "",
                pbName = "multi_entrancenew",
                pbType = "multi_entrancenew",
                type = "banner",
                scenario = event
            )
        )
    }

    fun trackNavigationListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<CommonExtraData>,
    ) {
        // Unlike the other list impressions, items here carry itemId, url and a 1-based position
        // instead of pbNum. For three entries, the second gets position "2". A null href is
        // replaced by "" before HomeCommonHelper.getRealIdWithHref is called, so that call never
        // receives null from here.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "multi_entrancenew",
            list_name = "multi_entrancenew",
            list.mapIndexed { index, extraData ->
                CommonImpressionItem(
                    itemId = HomeCommonHelper.getRealIdWithHref(extraData.href ?: "", ""),
                    url = extraData.url,
                    position = "${index + 1}",
                    pbName = "multientrance_new",
                    type = "banner"
                )
            }
        )
    }

    /**
     * Click on the close button of the recently viewed module. pageCode is "close", the same name
     * the close impression uses as pbName.
     */
    fun trackRecentlyViewedClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "close",
                pageName = "",
                pbName = "recently_viewed",
                pbType = "recently_viewed",
                type = "button",
            )
        )
    }

    /**
     * Exposure of the recently viewed close button, reported as a single item.
     */
    fun trackRecentlyViewedCloseImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "recently_viewed",
            list_name = "recently_viewed",
            CommonImpressionItem(
                type = "button",
                pbName = "close",
            )
        )
    }


    /**
     * Activity banner exposure with event in pbNum. trackSingleBannerClickEvent sends event as
     * scenario for the same banner.
     */
    fun trackSingleBannerImpressionEvent(screenReferrer: String, uri: String, event: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "activity_banner",
            list_name = "activity_banner",
            CommonImpressionItem(
                type = "banner",
                pbName = "activitybanner",
                pbNum = event
            )
        )
    }

    /**
     * Activity banner click. pageCode "activitybanner" drops the underscore that the module name
     * "activity_banner" keeps.
     */
    fun trackSingleBannerClickEvent(screenReferrer: String, uri: String, event: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "activitybanner",
                pageName = "",
                pbName = "activity_banner",
                pbType = "activity_banner",
                type = "banner",
                scenario = event
            )
        )
    }
    ///主页轮播 banner
    fun trackMainBannerClickEvent(screenReferrer: String, uri: String, event: String, position: String) {
        // This is the only click in this object that fills CommonClick.position. The main banner
        // impression below sends no position.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "mainbanner",
                pageName = "",
                pbName = "main_banner",
                pbType = "main_banner",
                type = "banner",
                scenario = event,
                position = position
            )
        )
    }

    /**
     * Main banner exposure, one item per call, with event as pbNum.
     */
    fun trackMainBannerImpressionEvent(screenReferrer: String, uri: String, event: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "main_banner",
            list_name = "main_banner",
            CommonImpressionItem(
                type = "banner",
                pbName = "mainbanner",
                pbNum = event
            )
        )
    }

    ///Category banner (category 分类按钮)
    fun trackCategoryBannerClickEvent(screenReferrer: String, uri: String, event: String) {
        // Category banner click under the multi_entrancenew module. pageCode
        // "multientrance_banner" separates it from secondary navigation clicks in the same module.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "multientrance_banner",
                pageName = "",
                pbName = "multi_entrancenew",
                pbType = "multi_entrancenew",
                type = "banner",
                scenario = event
            )
        )
    }

    ///Category banner (category 分类按钮)
    fun trackCategoryListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<CommonExtraData>,
    ) {
        // One item per CommonExtraData, with event as pbNum. pbName "multientrance_banner" matches
        // the click above. trackNavigationListImpressionEvent sends under the same list_uri but
        // uses "multientrance_new".
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "multi_entrancenew",
            list_name = "multi_entrancenew",
            list.map { extraData ->
                CommonImpressionItem(
                    type = "banner",
                    pbName = "multientrance_banner",
                    pbNum = extraData.event
                )
            }
        )
    }

    /**
     * View-all button in the top picks module. It pairs with trackTopPickViewAllImpressionEvent
     * through the name "view_all".
     */
    fun trackTopPickViewAllClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "view_all",
                pageName = "",
                pbName = "top_picks",
                pbType = "top_picks",
                type = "button",
            )
        )
    }


    /**
     * Single-item exposure of the top picks view-all button.
     */
    fun trackTopPickViewAllImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "top_picks",
            list_name = "top_picks",
            CommonImpressionItem(
                type = "button",
                pbName = "view_all"
            )
        )
    }


    /**
     * Flash sale title click. Its payload is identical to trackFlashSaleClickEvent's.
     */
    fun trackFlashSaleTitleClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "flashsale",
                pageName = "",
                pbName = "flash_sale",
                pbType = "flash_sale",
                type = "button"
            )
        )
    }

    /**
     * Flash sale module exposure. pbName "flashsale" matches the pageCode of both flash sale
     * clicks.
     */
    fun trackFlashSaleModuleImpressionEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "flash_sale",
            list_name = "flash_sale",
            CommonImpressionItem(
                type = "button",
                pbName = "flashsale",
            )
        )
    }

    /**
     * Half banner click. Here the element name and the module name are both "half_banner", whereas
     * most modules drop the underscore in the element name.
     */
    fun trackHalfBannerClickEvent(screenReferrer: String, uri: String, event: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "half_banner",
                pageName = "",
                pbName = "half_banner",
                pbType = "half_banner",
                type = "banner",
                scenario = event
            )
        )
    }

    fun trackHalfBannerListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<CommonExtraData>,

        ) {
        // One item per entry in list order, each with event as pbNum and pbName "half_banner".
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "half_banner",
            list_name = "half_banner",
            list.mapIndexed { index, extraData ->
                CommonImpressionItem(
                    type = "banner",
                    pbName = "half_banner",
                    pbNum = extraData.event
                )
            }
        )
    }


    /**
     * Click on a one-plus-three banner slot. event is sent as scenario.
     */
    fun trackOnePlusThreeBannerClickEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "oneplusthreebanner",
                pageName = "",
                pbName = "oneplusthree_banner",
                pbType = "oneplusthree_banner",
                type = "banner",
                scenario = event
            )
        )
    }

    fun trackOnePlusThreeBannerListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<CommonExtraData>,
    ) {
        // One item per CommonExtraData with event as pbNum. pbName "oneplusthreebanner" matches
        // the click's pageCode.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "oneplusthree_banner",
            list_name = "oneplusthree_banner",
            list.map { extraData ->
                CommonImpressionItem(
                    type = "banner",
                    pbName = "oneplusthreebanner",
                    pbNum = extraData.event
                )
            }
        )
    }

    /**
     * Theme exposure for a whole list. Each ThemeItemBean's event becomes pbNum.
     */
    fun trackThemeListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<ThemeItemBean>
    ) {
        // For themes, the list name, element name and module name are all "theme", so only pbNum
        // separates the items.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "theme",
            list_name = "theme",
            list.map { theme ->
                CommonImpressionItem(
                    type = "banner",
                    pbName = "theme",
                    pbNum = theme.event
                )
            }
        )
    }

    /**
     * Theme click. event is sent as scenario, matching the pbNum that
     * trackThemeListImpressionEvent sends for the same theme.
     */
    fun trackThemeClickEvent(
        screenReferrer: String,
        uri: String,
        event: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "theme",
                pageName = "",
                pbName = "theme",
                pbType = "theme",
                type = "banner",
                scenario = event,
            )
        )
    }

    /**
     * View-more button of the clearance module. It pairs with
     * trackClearanceViewMoreImpressionEvent through "home_clearance_more".
     */
    fun trackClearanceViewMoreClickEvent(
        screenReferrer: String,
        uri: String
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "home_clearance_more",
                pageName = "",
                pbName = "home_clearance",
                pbType = "home_clearance",
                type = "button",
            )
        )
    }

    /**
     * Single-item exposure of the clearance view-more button.
     */
    fun trackClearanceViewMoreImpressionEvent(
        screenReferrer: String,
        uri: String,
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "home_clearance",
            list_name = "home_clearance",
            CommonImpressionItem(
                type = "button",
                pbName = "home_clearance_more"
            )
        )

    }

    /**
     * Style gallery module click with type "banner". displayOrder is sent as scenario, the same
     * value the module impression puts in pbNum.
     */
    fun trackBuyerShowModuleClickEvent(
        screenReferrer: String,
        uri: String,
        displayOrder: String,
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "style_gallery",
                pageName = "",
                pbName = "style_gallery",
                pbType = "style_gallery",
                type = "banner",
                scenario = displayOrder
            )
        )
    }

    /**
     * Style gallery module exposure with displayOrder in pbNum. The switch and buy impressions
     * report other elements under the same list_uri.
     */
    fun trackBuyShowModuleImpressionEvent(
        screenReferrer: String,
        uri: String,
        displayOrder: String,
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "style_gallery",
            list_name = "style_gallery",
            CommonImpressionItem(
                type = "banner",
                pbName = "style_gallery",
                pbNum = displayOrder
            )
        )

    }

    /**
     * Switch button in the style gallery. content is sent as scenario.
     */
    fun trackBuyerShowSwitchClickEvent(
        screenReferrer: String,
        uri: String,
        content: String,
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "switch",
                pageName = "",
                pbName = "style_gallery",
                pbType = "style_gallery",
                type = "button",
                scenario = content
            )
        )
    }

    /**
     * Exposure of the style gallery switch button, with content in pbNum.
     */
    fun trackBuyerShowSwitchImpressionEvent(
        screenReferrer: String,
        uri: String,
        content: String,
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "style_gallery",
            list_name = "style_gallery",
            CommonImpressionItem(
                type = "button",
                pbName = "switch",
                pbNum = content
            )
        )

    }

    /**
     * Buy button in the style gallery. The caller's id is sent as scenario.
     */
    fun trackBuyerShowBuyClickEvent(
        screenReferrer: String,
        uri: String,
        id: String,
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "buy",
                pageName = "",
                pbName = "style_gallery",
                pbType = "style_gallery",
                type = "button",
                scenario = id
            )
        )
    }

    /**
     * Exposure of the style gallery buy button, with id in pbNum.
     */
    fun trackBuyerShowBuyImpressionEvent(
        screenReferrer: String,
        uri: String,
        id: String,
    ) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "style_gallery",
            list_name = "style_gallery",
            CommonImpressionItem(
                type = "button",
                pbName = "buy",
                pbNum = id
            )
        )

    }

    /**
     * Best-selling category exposure. Each BestSellingCategory's route_sn is sent as pbNum.
     */
    fun trackBestSellingCatListImpressionEvent(
        screenReferrer: String,
        uri: String,
        list: List<BestSellingCategory>,
    ) {
        // List name, element name and module name are all "bestselling_cat" here, as in the click
        // below.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "bestselling_cat",
            list_name = "bestselling_cat",
            list.map { category ->
                CommonImpressionItem(
                    type = "button",
                    pbName = "bestselling_cat",
                    pbNum = category.route_sn
                )
            }
        )
    }


    /**
     * Click on a best-selling category. event is sent as scenario. Whether it matches the route_sn
     * used in the impression depends on what the caller passes in.
     */
    fun trackBestSellingCatSelectedClickEvent(
        screenReferrer: String,
        uri: String,
        event: String,
    ) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                pageCode = "bestselling_cat",
                pageName = "",
                pbName = "bestselling_cat",
                pbType = "bestselling_cat",
                type = "button",
                scenario = event,
            )
        )
    }
}
