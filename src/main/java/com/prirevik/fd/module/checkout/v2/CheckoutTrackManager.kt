/*
 * Sends analytics events for the checkout screen through TrackerUtils: a screen view, click
 * events, impression events and two ecommerce events. Every method builds a new AppCommon from the
 * shared uri and pageCode constants plus the caller's screenReferrer. It pairs that with a
 * CommonClick, one or more CommonImpressionItem values, a Screen, or an ActionFieldObject with a
 * product list. The object keeps no mutable state, so its methods can be called in any order and
 * any number of times. Each call makes one TrackerUtils call, except the last method, which makes
 * two; callers decide when events fire and the object only fixes their labels.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ActionFieldObject
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.ValidPaymentWrapperV2
import com.prirevik.fd.utils.TrackerUtils

/**
 * Most controls have a click method and an impression method that share the same section string
 * and control names, for example checkout_navigation and checkout_back for the back button, so
 * renaming a control means editing both methods.
 */
object CheckoutTrackManager {

    /**
     * pageCode and uri hold the same value but go into different AppCommon slots, third and first,
     * so changing one does not change the other.
     */
    private const val pageCode = "checkout"
    private const val uri = "checkout"

    /**
     * Screen gets the literal "checkout" as well as pageCode; the two are equal now, so editing
     * pageCode alone would make them differ.
     */
    fun trackCheckoutScreenEvent(screenReferrer: String) {
        TrackerUtils.screen(AppCommon(uri, screenReferrer, pageCode),
            Screen("checkout", pageCode))
    }

    fun trackBackClickEvent(screenReferrer: String) {
        // Click arguments follow one positional layout used across this object: control name, an
        // empty string, null or caller content, the section name twice, the checkout_-prefixed
        // name, "button", null, and a last slot that is null here.
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("checkout_back", "", null, "checkout_navigation",
                "checkout_navigation",
                "checkout_back", "button", null,
                null))
    }

    fun trackBackImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_navigation",
            "checkout_navigation",
            CommonImpressionItem("checkout_back",
                null, null, "checkout_back", "button", null))
    }

    /**
     * Unlike the back click, the prefixed-name slot is null, the section has no checkout_ prefix,
     * and the last slot is "1".
     */
    fun trackRightSupportClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("customer_support", "", null, "navigation", "navigation",
                null, "button", null, "1"))
    }

    /**
     * The "1" sits in the third CommonImpressionItem slot and the first slot is null, mirroring
     * the irregular layout of the support click, so the two must be edited together to stay
     * matched.
     */
    fun trackRightSupportImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "navigation",
            "navigation",
            CommonImpressionItem(null, null, "1", "customer_support", "button",
                null))
    }

    /**
     * Its matching click is trackContinueClickEvent, which uses the same checkout_continue
     * section.
     */
    fun trackContinueButtonImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_continue",
            "checkout_continue",
            CommonImpressionItem("checkout_continue",
                null, null, "continue", "button", null))
    }

    //Coupon

    fun trackCouponPopupsImpressionEvent(screenReferrer: String) {
        // trackCouponPopupsCanCheckImpressionEvent sends this same pop-ups item plus a check item,
        // so calling both for one display reports the pop-ups item twice.
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_coupon",
            "checkout_coupon",
            CommonImpressionItem("checkout_coupon_pop_ups",
                null, null, "coupon_pop_ups", "button", null))
    }

    fun trackCouponPopupsCanCheckImpressionEvent(screenReferrer: String) {
        // Both items go out in one impression under checkout_coupon, in insertion order: check
        // first, then pop-ups.
        val list = arrayListOf<CommonImpressionItem>().apply {
            add(CommonImpressionItem("checkout_coupon_check",
                null, null, "coupon_check", "button", null))
            add(CommonImpressionItem("checkout_coupon_pop_ups",
                null, null, "coupon_pop_ups", "button", null))
        }
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_coupon",
            "checkout_coupon",
            list)
    }

    /**
     * Matches trackUsePointsClickEvent, which uses the same checkout_points section and
     * checkout_points_rules name.
     */
    fun trackPointsRulesImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_points",
            "checkout_points",
            CommonImpressionItem("checkout_points_rules",
                null, null, "checkout_points_rules", "button", null))
    }

    fun trackNewAddressImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_address",
            "checkout_address",
            CommonImpressionItem("checkout_new_address",
                null, null, "new_address", "button", null))
    }

    /**
     * The control name new_address and prefixed name checkout_new_address match the items in
     * trackNewAddressImpressionEvent.
     */
    fun trackAddAddressClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("new_address", "", null, "checkout_address",
                "checkout_address",
                "checkout_new_address", "button", null,
                null))
    }

    fun trackReturnPolicyImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_return_policy",
            "checkout_return_policy",
            CommonImpressionItem("checkout_return_policy",
                null, null, "checkout_return_policy", "button", null))
    }

    /**
     * The last slot is "1", as in trackRightSupportClickEvent; the other checkout_-section clicks
     * leave it null.
     */
    fun trackReturnPolicyTipsDialogClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("checkout_return_policy", "", null, "checkout_return_policy",
                "checkout_return_policy",
                "checkout_return_policy", "button", null,
                "1"))
    }

    /**
     * The exit and cancel clicks share the checkout_popups section that
     * trackBackDialogImpressionEvent reports both buttons under.
     */
    fun trackBackSureClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("popups_exit", "", null, "checkout_popups",
                "checkout_popups",
                "checkout_popups_exit", "button", null,
                null))
    }

    fun trackBackCancelClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("popups_cancel", "", null, "checkout_popups",
                "checkout_popups",
                "checkout_popups_cancel", "button", null,
                null))
    }

    fun trackBackDialogImpressionEvent(screenReferrer: String) {
        // Both dialog buttons are reported in one impression, exit first.
        val list = arrayListOf<CommonImpressionItem>().apply {
            add(CommonImpressionItem("checkout_popups_exit",
                null, null, "popups_exit", "button", null))
            add(CommonImpressionItem("checkout_popups_cancel",
                null, null, "popups_cancel", "button", null))

        }
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_popups",
            "checkout_popups",
            list)
    }

    /**
     * Reuses the coupon pop-ups labels sent by trackCouponPopupsImpressionEvent.
     */
    fun trackUseCouponClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("coupon_pop_ups", "", null, "checkout_coupon", "checkout_coupon",
                "checkout_coupon_pop_ups", "button", null, null))
    }

    fun trackUsePointsClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("checkout_points_rules", "", null, "checkout_points",
                "checkout_points",
                "checkout_points_rules", "button", null,
                null))
    }

    /**
     * payment
     */

    fun trackPaymentQuestionMarkClickEvent(screenReferrer: String) {
        // Shares the checkout_payment section and payment_detail name with
        // trackPaymentMethodDetailImpressionEvent.
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("payment_detail", "", null, "checkout_payment", "checkout_payment",
                "checkout_payment_detail", "button", null, null))
    }

    /**
     * The prefixed-name slot is null, matching the tips impressions, which pass only the named
     * status and type.
     */
    fun trackCodTipsClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("cod_tips", "", null, "payment_tips", "payment_tips",
                null, "button", null, null))
    }

    fun trackKlarnaTipsClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("klarna_tips", "", null, "payment_tips", "payment_tips",
                null, "button", null, null))
    }

    fun trackContinueClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("continue", "", null, "checkout_continue", "checkout_continue",
                "checkout_continue", "button", null, null))
    }

    /**
     * Matches trackSpecialRequiredTipsDialogImpressionEvent, which reports this OK button under
     * the same checkout_excess_popups section.
     */
    fun trackSpecialRequiredTipsOkClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("checkout_excess_popups_ok", "", null, "checkout_excess_popups",
                "checkout_excess_popups",
                "checkout_excess_popups_ok", "button", null,
                null))
    }

    fun trackSpecialRequiredTipsDialogImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_excess_popups",
            "checkout_excess_popups",
            CommonImpressionItem("checkout_excess_popups_ok",
                null, null, "checkout_excess_popups_ok", "button", null))
    }

    /**
     * Paired with trackOrderItemsClickEvent; both use order_items and checkout_order_items.
     */
    fun trackOrderItemsImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_order_items",
            "checkout_order_items",
            CommonImpressionItem("checkout_order_items",
                null, null, "order_items", "button", null))
    }

    fun trackOrderItemsClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("order_items", "", null, "checkout_order_items",
                "checkout_order_items",
                "checkout_order_items", "button", null,
                null))
    }

    /**
     * Sends one item per payment, in list order, within a single impression. For example,
     * paymentId "7" with a non-empty reduceMsg gives "7_1", and a null paymentId with a null or
     * empty reduceMsg gives "_0". An empty list still calls commonImpression, with no items.
     */
    fun trackPaymentMethodChangeImpressionEvent(screenReferrer: String, paymentList: List<ValidPaymentWrapperV2>) {
        // content is "<paymentId>_<1 if the payment has a reduce message, else 0>"
        val list = paymentList.map { CommonImpressionItem("checkout_payment_change", content = "${it.paymentsBean.paymentId ?: ""}_${if(it.paymentsBean.reduceMsg.isNullOrEmpty()) "0" else "1"}",status = "payment_change", type = "button")}
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode), "checkout_payment", "checkout_payment", list)
    }

    fun trackPaymentMethodDetailImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode), "checkout_payment", "checkout_payment",
            CommonImpressionItem("checkout_payment_detail", null, null, "payment_detail", type = "button"))
    }

    fun trackPaymentMethodCodTipsImpressionEvent(screenReferrer: String) {
        // The named arguments leave every other CommonImpressionItem field at its declared
        // default.
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode), "payment_tips", "payment_tips",
            CommonImpressionItem(status = "cod_tips", type = "button"))
    }

    fun trackPaymentMethodKlarnaTipsImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode), "payment_tips", "payment_tips",
            CommonImpressionItem(status = "klarna_tips", type = "button"))
    }

    /**
     * This is the only click whose third slot carries caller text, and it is passed through
     * unchanged, so callers supply any formatting.
     */
    fun trackChangePaymentMethodClickEvent(screenReferrer: String, content: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick("payment_change", "", content, "checkout_payment", "checkout_payment",
                "checkout_payment_change", "button", null, null))
    }


    //Coupon Dialog
    fun trackCouponDialogTabSelectClickEvent(screenReferrer: String, position: Int) {
        // Position 0 maps to the unused tab; every other value, including negative or out-of-range
        // positions, is reported as used_expired.
        if (position == 0) {
            TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
                CommonClick(
                    "coupon_unused",
                    "",
                    null,
                    "checkout_coupon",
                    "checkout_coupon",
                    "checkout_coupon_unused",
                    "button",
                    null,
                    null
                ))
            // Without this return, position 0 would fall through and also send the used_expired
            // click.
            return
        }
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                "coupon_used_expired",
                "",
                null,
                "checkout_coupon",
                "checkout_coupon",
                "checkout_coupon_used_expired",
                "button",
                null,
                null
            ))
    }

    fun trackEditCouponCodeClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                "coupon_code_input_box",
                "",
                null,
                "checkout_coupon",
                "checkout_coupon",
                "checkout_coupon_code_input_box",
                "button",
                null,
                null
            ))
    }

    fun trackSelectCouponClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                "coupon_select",
                "",
                null,
                "checkout_coupon",
                "checkout_coupon",
                "checkout_coupon_select",
                "button",
                null,
                null
            ))
    }

    fun trackCouponApplyButtonClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                "coupon_code_apply",
                "",
                null,
                "checkout_coupon",
                "checkout_coupon",
                "checkout_coupon_code_apply",
                "button",
                null,
                null
            ))
    }

    /**
     * impression
     */
    fun trackCouponDialogShowImpressionEvent(screenReferrer: String) {
        // Lists all five coupon dialog controls in one impression, in this order; each has a click
        // method with the same names, so a new dialog control needs an item here as well.
        val list = arrayListOf<CommonImpressionItem>().apply {
            add(CommonImpressionItem("checkout_coupon_code_input_box",
                null, null, "coupon_code_input_box", "button", null))
            add(CommonImpressionItem("checkout_coupon_code_apply",
                null, null, "coupon_code_apply", "button", null))
            add(CommonImpressionItem("checkout_coupon_select",
                null, null, "coupon_select", "button", null))
            add(CommonImpressionItem("checkout_coupon_unused",
                null, null, "coupon_unused", "button", null))
            add(CommonImpressionItem("checkout_coupon_used_expired",
                null, null, "coupon_used_expired", "button", null))
        }
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_coupon",
            "checkout_coupon",
            list)
    }

    /**
     * shipping method
     */
    fun trackShippingChooseDialogClickEvent(screenReferrer: String) {
        // Matches trackShippingMethodImpressionEvent, which reports ship_method_pop_ups under
        // checkout_ship_method.
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                "ship_method_pop_ups",
                "",
                null,
                "checkout_ship_method",
                "checkout_ship_method",
                "checkout_ship_method_pop_ups",
                "button",
                null,
                null
            ))
    }

    fun trackShippingMethodImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_ship_method",
            "checkout_ship_method",
            CommonImpressionItem(
                "checkout_ship_method_pop_ups",
                null,
                null,
                "ship_method_pop_ups",
                "button",
                null
            )
        )
    }

    /**
     * Pairs with trackShippingMethodChangeClickEvent through the same ship_method_change names.
     */
    fun trackShippingMethodChangeImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(AppCommon(uri, screenReferrer, pageCode),
            "checkout_ship_method",
            "checkout_ship_method",
            CommonImpressionItem(
                "checkout_ship_method_change",
                null,
                null,
                "ship_method_change",
                "button",
                null
            )
        )
    }
    fun trackShippingMethodChangeClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(AppCommon(uri, screenReferrer, pageCode),
            CommonClick(
                "ship_method_change",
                "",
                null,
                "checkout_ship_method",
                "checkout_ship_method",
                "checkout_ship_method_change",
                "button",
                null,
                null
            ))
    }

    /**
     * revenue, shipping, coupon and option fill the third, fifth, sixth and ninth
     * ActionFieldObject slots; the eighth slot is 1 here and 2 in the checkout_option event below.
     */
    fun trackEcommerceCheckoutEvent(screenReferrer: String, orderSn:String, revenue:Float, shipping:Float, coupon:String, option:String,  productFieldObjs :List<ProductFieldObject>){
        TrackerUtils.ecommerce(AppCommon(uri, screenReferrer, pageCode),
            "checkout",
            ActionFieldObject(orderSn,null,revenue,null,shipping,coupon,null,1,option),
            productFieldObjs)
    }

    /**
     * Uses the same ActionFieldObject layout as trackEcommerceCheckoutEvent, with bonusAmount in
     * the slot that holds the coupon there.
     */
    fun trackEcommerceCheckoutOptionAndFBAddPaymentInfoEvent(screenReference: String, orderSn:String, orderTotalAmount:Float, shippingPrice:Float, bonusAmount:String, paymentMethod:String,  products :List<ProductFieldObject>){
        TrackerUtils.ecommerce(AppCommon(uri, screenReference, pageCode),
            "checkout_option",
            ActionFieldObject(orderSn,null,orderTotalAmount,null,shippingPrice,bonusAmount,null,2,paymentMethod),
            products)
        // Runs after the ecommerce call and always passes true.
        TrackerUtils.logFacebookAddPaymentInfoEvent(true)

    }
}
