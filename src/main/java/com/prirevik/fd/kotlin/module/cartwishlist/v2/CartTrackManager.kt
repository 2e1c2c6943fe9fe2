/*
 * Turns cart page interactions into analytics events, with each method recording one click or
 * impression. Most methods build an AppCommon from the fixed uri and pageCode plus the caller's
 * screenReferrer, then pass a CommonClick, or one or more CommonImpressionItem values with a
 * widget name pair, to TrackerUtils. The last group of methods skips AppCommon and calls the cart
 * statistic service from StatisticServices with fixed labels. The object keeps no mutable state,
 * so its methods can be called in any order and any number of times.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils

object CartTrackManager {

    /**
     * Both constants are "cart". Every AppCommon built here uses them, so changing either one
     * affects every TrackerUtils event in this object, but none of the StatisticServices calls.
     */
    private const val uri = "cart"
    private const val pageCode = "cart"

    /**
     * 页面埋点
     */
    fun trackCartScreenEvent(screenReferrer: String) {
        // screenReferrer is passed through unchanged as the second AppCommon argument, as in every
        // TrackerUtils-based method here.
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // Screen takes the literal "cart" twice rather than the constants, so it does not follow a
        // change to uri or pageCode.
        val screen = Screen("cart", "cart")
        TrackerUtils.screen(appCommon, screen)
    }

    /**
     * 点击结算
     */
    fun trackCheckoutClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // element_labels is an empty string in every CommonClick built in this object. The widget
        // pair names the widget the click is filed under.
        val commonClick = CommonClick(
            element_label = "checkout",
            element_labels = "",
            element_wid = "cart",
            element_widgets = "cart",
            element_type = "button",
            widget_position = "1"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    /**
     * 点击view more
     */
    fun trackViewMoreClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // No widget_position is given, so the CommonClick default applies. The impression_key
        // matches the api_id sent by trackViewMoreImpressionEvent.
        val commonClick = CommonClick(
            element_label = "cart_view_more",
            element_labels = "",
            element_wid = "cart_goods",
            element_widgets = "cart_goods",
            impression_key = "cart_view_more",
            element_type = "button"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    /**
     * 点击 cuponnotice
     */
    fun trackUserCouponTipsClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // Filed under the cart_notice widget pair, the same pair used by
        // trackCouponNoticeImpressionEvent for the same label.
        val commonClick = CommonClick(
            element_label = "coupon_notice",
            element_labels = "",
            element_wid = "cart_notice",
            element_widgets = "cart_notice",
            element_type = "button"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    /**
     * cupon公用弹窗进入结算
     */
    fun trackCouponDialogCheckoutClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // Shares the coupon_checkout label with trackCouponDialogImpressionEvent but is filed
        // under the "cart" widget pair.
        val commonClick = CommonClick(
            element_label = "coupon_checkout",
            element_labels = "",
            element_wid = "cart",
            element_widgets = "cart",
            element_type = "button"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    /**
     * 公用弹窗曝光
     */
    fun trackCouponDialogImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // Only the label and type are set, so api_id and element_index keep their defaults.
        val commonImpressionItem = CommonImpressionItem(
            element_label = "coupon_checkout",
            element_type = "button"
        )
        // The single-item overload is used with pageCode as both widget names, so this impression
        // is filed under "cart".
        TrackerUtils.commonImpression(appCommon, pageCode, pageCode, commonImpressionItem)
    }

    /**
     * back点击
     */
    fun trackBackClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // Filed under the "navigation" widget pair at position "1", the element_index that
        // trackNavigationImpressionEvent gives the back item.
        val commonClick = CommonClick(
            element_label = "back",
            element_labels = "",
            element_wid = "navigation",
            element_widgets = "navigation",
            element_type = "button",
            widget_position = "1"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    /**
     * cart click RightNavigation click
     */
    fun trackNavigationRightClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // Uses the same "navigation" widget pair as the back click, at widget_position "3".
        val commonClick = CommonClick(
            element_label = "wishlist",
            element_labels = "",
            element_wid = "navigation",
            element_widgets = "navigation",
            element_type = "button",
            widget_position = "3"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    /**
     * cart navigation
     */
    fun trackNavigationImpressionEvent(screenReferrer: String, isBackShow: Boolean) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // The wishlist item is always added first, and the back item is added only when isBackShow
        // is true, so the list holds one or two items. element_index is a fixed string, not the
        // list position. With back shown, the list is wishlist("2") then back("1").
        val mutableList = arrayListOf<CommonImpressionItem>()
        val wishListItem = CommonImpressionItem(
            api_id = "wishlist",
            element_index = "2",
            element_label = "wishlist",
            element_type = "button"
        )
        mutableList.add(wishListItem)
        if (isBackShow) {
            val backItem = CommonImpressionItem(
                element_index = "1",
                element_label = "back",
                element_type = "button"
            )
            mutableList.add(backItem)
        }
        // The list overload sends all collected navigation items in one call under the
        // "navigation" widget pair.
        TrackerUtils.commonImpression(appCommon, "navigation", "navigation", mutableList)
    }


    /**
     * empty cart page
     */
    fun trackEmptyCartImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // The empty-cart and normal-cart impressions differ only in label (cart_shopping or
        // checkout). Both use index "1" under the "cart" pair, and the caller picks which one fits
        // the page state.
        val statement = CommonImpressionItem(
            element_index = "1",
            element_label = "cart_shopping",
            element_type = "button"
        )
        TrackerUtils.commonImpression(appCommon, pageCode, pageCode, statement)
    }

    /**
     * normal cart page
     */
    fun trackNormalCartImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val statement = CommonImpressionItem(
            element_index = "1",
            element_label = "checkout",
            element_type = "button"
        )
        TrackerUtils.commonImpression(appCommon, pageCode, pageCode, statement)
    }

    /**
     * Sign-up notice impression filed under the cart_notice pair. Unlike the goods items, it sets
     * no api_id.
     */
    fun trackSingUpNoticeImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val statement = CommonImpressionItem(
            element_index = "1",
            element_label = "sign_up_notice",
            element_type = "button"
        )
        TrackerUtils.commonImpression(appCommon, "cart_notice", "cart_notice", statement)
    }

    /**
     * The sign-in and sign-up notice clicks are identical except for element_label. Both are filed
     * under cart_notice at position "1".
     */
    fun trackSignInNoticeClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "sign_in_notice",
            element_labels = "",
            element_wid = "cart_notice",
            element_widgets = "cart_notice",
            element_type = "button",
            widget_position = "1"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    fun trackSignUpNoticeClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "sign_up_notice",
            element_labels = "",
            element_wid = "cart_notice",
            element_widgets = "cart_notice",
            element_type = "button",
            widget_position = "1"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    /**
     * free shipping imper
     */
    fun trackFreeShippingNoticeImpressionEvent(screenReferrer: String) {
        // The free-shipping and coupon notice impressions share the cart_notice pair and index "1"
        // and differ only in label.
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val statement = CommonImpressionItem(
            element_index = "1",
            element_label = "free_shipping_notice",
            element_type = "button"
        )
        TrackerUtils.commonImpression(appCommon, "cart_notice", "cart_notice", statement)
    }

    /**
     * coupon imper
     */
    fun trackCouponNoticeImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val statement = CommonImpressionItem(
            element_index = "1",
            element_label = "coupon_notice",
            element_type = "button"
        )
        TrackerUtils.commonImpression(appCommon, "cart_notice", "cart_notice", statement)
    }

    /**
     * goods controller
     */
    fun trackCartGoodsControllerImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // Three items are sent in one call, all with element_index "1" and told apart only by
        // api_id and label.
        val mutableList = arrayListOf<CommonImpressionItem>()
        val selectAllItem = CommonImpressionItem(
            api_id = "cart_select_all",
            element_index = "1",
            element_label = "cart_select_all",
            element_type = "button"
        )
        mutableList.add(selectAllItem)
        val deleteAllItem = CommonImpressionItem(
            api_id = "cart_remove_all",
            element_index = "1",
            element_label = "cart_remove_all",
            element_type = "button"
        )
        mutableList.add(deleteAllItem)

        // Despite the variable name, this item reports cart_select, the same key clicked in
        // trackGoodsItemSelectClickEvent.
        val deleteSingleItem = CommonImpressionItem(
            api_id = "cart_select",
            element_index = "1",
            element_label = "cart_select",
            element_type = "button"
        )
        mutableList.add(deleteSingleItem)
        TrackerUtils.commonImpression(appCommon, "cart_goods", "cart_goods", mutableList)
    }

    /**
     * The select-all and remove-all clicks set impression_key to the api_id of the matching item
     * in trackCartGoodsControllerImpressionEvent.
     */
    fun trackSelectAllClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "cart_select_all",
            element_labels = "",
            element_wid = "cart_goods",
            element_widgets = "cart_goods",
            impression_key = "cart_select_all",
            element_type = "button",
            widget_position = "1"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    fun trackDeleteAllClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "cart_remove_all",
            element_labels = "",
            element_wid = "cart_goods",
            element_widgets = "cart_goods",
            impression_key = "cart_remove_all",
            element_type = "button",
            widget_position = "1"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    /**
     * Despite the method name, this reports cart_amount_reduce, the key also used by
     * trackGoodsItemReduceCountClickEvent.
     */
    fun trackGoodsItemDeleteImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val statement = CommonImpressionItem(
            api_id = "cart_amount_reduce",
            element_index = "1",
            element_label = "cart_amount_reduce",
            element_type = "button"
        )
        TrackerUtils.commonImpression(appCommon, "cart_goods", "cart_goods", statement)
    }

    fun trackGoodsItemReduceCountClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "cart_amount_reduce",
            element_labels = "",
            element_wid = "cart_goods",
            element_widgets = "cart_goods",
            impression_key = "cart_amount_reduce",
            element_type = "button"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    /**
     * cart_remove_page at position "4" matches the first item of
     * trackGoodsItemLayoutElementImpressionEvent.
     */
    fun trackGoodsItemDeleteClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "cart_remove_page",
            element_labels = "",
            element_wid = "cart_goods",
            element_widgets = "cart_goods",
            impression_key = "cart_remove_page",
            element_type = "button",
            widget_position = "4"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    fun trackGoodsItemAddClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "cart_amount_add",
            element_labels = "",
            element_wid = "cart_goods",
            element_widgets = "cart_goods",
            impression_key = "cart_amount_add",
            element_type = "button"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    fun trackGoodsItemAdd2WishListClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "cart_add_wishlist",
            element_labels = "",
            element_wid = "cart_goods",
            element_widgets = "cart_goods",
            impression_key = "cart_add_wishlist",
            element_type = "button"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    fun trackGoodsItemSelectClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "cart_select",
            element_labels = "",
            element_wid = "cart_goods",
            element_widgets = "cart_goods",
            impression_key = "cart_select",
            element_type = "button",
            widget_position = "1"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    /**
     * The function-menu save and delete clicks use cart_add_to_wishlist and cart_remove. These
     * keys are distinct from cart_add_wishlist and cart_remove_page used by the other goods-item
     * clicks.
     */
    fun trackGoodsItemFunctionSaveClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "cart_add_to_wishlist",
            element_labels = "",
            element_wid = "cart_goods",
            element_widgets = "cart_goods",
            impression_key = "cart_add_to_wishlist",
            element_type = "button",
            widget_position = "3"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    fun trackGoodsItemFunctionDeleteClickEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "cart_remove",
            element_labels = "",
            element_wid = "cart_goods",
            element_widgets = "cart_goods",
            impression_key = "cart_remove",
            element_type = "button",
            widget_position = "4"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    fun trackGoodsItemLayoutElementImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // Four items go out in fixed order: remove, wishlist, size, add. All share element_index
        // "1" and the cart_goods pair.
        val mutableList = arrayListOf<CommonImpressionItem>()
        val deleteItem = CommonImpressionItem(
            api_id = "cart_remove_page",
            element_index = "1",
            element_label = "cart_remove_page",
            element_type = "button"
        )
        mutableList.add(deleteItem)
        val wishListItem = CommonImpressionItem(
            api_id = "cart_add_wishlist",
            element_index = "1",
            element_label = "cart_add_wishlist",
            element_type = "button"
        )
        mutableList.add(wishListItem)

        val sizeItem = CommonImpressionItem(
            api_id = "cart_size_choose",
            element_index = "1",
            element_label = "cart_size_choose",
            element_type = "button"
        )
        mutableList.add(sizeItem)

        val addItem = CommonImpressionItem(
            api_id = "cart_amount_add",
            element_index = "1",
            element_label = "cart_amount_add",
            element_type = "button"
        )
        mutableList.add(addItem)
        TrackerUtils.commonImpression(appCommon, "cart_goods", "cart_goods", mutableList)
    }

    fun trackViewMoreImpressionEvent(screenReferrer: String) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val statement = CommonImpressionItem(
            api_id = "cart_view_more",
            element_index = "1",
            element_label = "cart_view_more",
            element_type = "button"
        )
        TrackerUtils.commonImpression(appCommon, "cart_goods", "cart_goods", statement)
    }

    /**
     * pos is zero-based and widget_position is one-based text, so pos 0 becomes "1" and pos 4
     * becomes "5".
     */
    fun trackYMALAddClickEvent(screenReferrer: String, pos: Int) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        val commonClick = CommonClick(
            element_label = "cart_also_like_add",
            element_labels = "",
            element_wid = "cart_goods",
            element_widgets = "cart_goods",
            impression_key = "cart_also_like_add",
            element_type = "button",
            widget_position = (pos + 1).toString()
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    fun trackRecommendGoodsAddImpressionEvent(screenReferrer: String, goodsList: List<Goods>) {
        val appCommon = AppCommon(uri, screenReferrer, pageCode)
        // Only the index is used, never the goods themselves, producing one item per goods with a
        // one-based index. For 3 goods the indices are "1", "2" and "3". An empty list still calls
        // commonImpression, with an empty list.
        val mutableList = goodsList.mapIndexed { index, _ ->
            CommonImpressionItem(
                api_id = "cart_also_like_add",
                element_index = (index + 1).toString(),
                element_label = "cart_also_like_add",
                element_type = "button"
            )
        }
        TrackerUtils.commonImpression(appCommon, "cart_goods", "cart_goods", mutableList)
    }


    /**
     * 满额送活动曝光事件
     */
    fun trackXYActivitySatisfyImpressionEvent() {
        // From here on, events go straight to the cart statistic service with fixed labels. No
        // AppCommon or screenReferrer is involved.
        StatisticServices.getInstance().cartStatisticService.trackXYActivitySatisfyImpression("Satisfy activity")
    }

    /**
     * 满额送活动add more曝光事件
     */
    fun trackXYActivityAddMoreImpression() {
        StatisticServices.getInstance().cartStatisticService.trackXYActivityAddMoreImpression("add more")
    }

    /**
     * 满额送活动add more点击事件
     */
    fun trackXYActivityAddMoreClick() {
        StatisticServices.getInstance().cartStatisticService.trackXYActivityAddMoreClick("add more")
    }

    /**
     * 推荐商品曝光
     */
    fun trackRecommendCategoryImpression() {
        // The path "/cart_reccommand" is sent exactly as spelled, and the same string is repeated
        // in the two methods below.
        StatisticServices.getInstance().cartStatisticService
            .trackImpression("/cart_reccommand", "recommend_cart")
    }

    /**
     * 推荐商品曝光
     */
    fun trackRecommendCategoryGoodsImpression(goodsId: String) {
        // Same path and name as the category impression, with the goodsId passed in for each goods
        // impression.
        StatisticServices.getInstance().cartStatisticService
            .trackImpression("/cart_reccommand", "recommend_cart", goodsId)
    }

    /**
     * 推荐商品点击
     */
    fun trackRecommendCategoryGoodsClick(goodsId: String) {
        // The click counterpart of the goods impression above, with the same path, name and
        // goodsId.
        StatisticServices.getInstance().cartStatisticService
            .trackClick("/cart_reccommand", "recommend_cart", goodsId)
    }

    /**
     * 推荐Tab点击
     */
    fun trackRecommendCategoryTabClick(tabName: String, position: Int) {
        // Path and goods id are null here. position is forwarded as given, with no +1 as in
        // trackYMALAddClickEvent, and tabName comes last.
        StatisticServices.getInstance().cartStatisticService
            .trackClick(null, "change_tab", null, position, tabName)
    }

    /**
     * 推荐Tab曝光
     */
    fun trackRecommendCategoryTabImpression(tabName: String) {
        // The tab impression keeps the click call's null path and id but passes no position.
        StatisticServices.getInstance().cartStatisticService
            .trackImpression(null, "change_tab", null, tabName)
    }

    /**
     * free shipping 曝光
     */
    fun trackFreeShippingImpression() {
        // The free-shipping impression and click share the name free_shipping_collect with a null
        // path.
        StatisticServices.getInstance().cartStatisticService
            .trackImpression(null, "free_shipping_collect")
    }

    /**
     * free shipping 点击
     */
    fun trackFreeShippingClick() {
        StatisticServices.getInstance().cartStatisticService
            .trackClick(null, "free_shipping_collect")
    }
}
