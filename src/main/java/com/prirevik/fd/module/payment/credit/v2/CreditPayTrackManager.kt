/*
 * Sends analytics events for the card payment page through TrackerUtils: one screen view, button
 * clicks, and impressions of button groups. Every method builds an AppCommon from the fixed page
 * code plus the caller's referrer and uri, then passes it with a CommonClick or with
 * CommonImpressionItem entries. Impression items are grouped under a list_uri and list_name. Their
 * click_item values are the same strings the matching click methods send, so a click can be paired
 * with the impression of the same button. The object holds no state, so its methods can be called
 * in any order.
 */
package com.prirevik.fd.module.payment.credit.v2

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.utils.TrackerUtils

object CreditPayTrackManager {
    /**
     * Used as the first AppCommon argument in every method, so all events here share this page
     * code.
     */
    private const val pageCode = "pay"

    fun trackCreditPayPageScreenEvent(screenReferrer: String, uri: String) {
        // The screen event passes uri as both Screen arguments.
        TrackerUtils.screen(
            AppCommon(pageCode, screenReferrer, uri), Screen(uri, uri)
        )
    }

    // 点击返回按钮事件埋点
    fun trackBackClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "back",
                element_content = "",
                location = "navigation",
                module = "navigation",
                room = "button",
            )
        )
    }

    // 点击扫描卡片按钮事件埋点
    fun trackScanCardClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "scan_card",
                element_content = "",
                location = "card_scan",
                module = "card_scan",
                room = "button",
            )
        )
    }

    // cvv点击事件埋点
    fun trackCvvClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "cvv",
                element_content = "",
                location = "card_information",
                module = "card_information",
                room = "button",
            )
        )
    }

    // 支付页元素感知事件埋点
    fun trackPageElementImpressionEvent(screenReferrer: String, uri: String) {
        // Built once and reused by all four impression calls below, so they share the same
        // referrer and uri.
        val common = AppCommon(pageCode, screenReferrer, uri)
        var items: ArrayList<CommonImpressionItem>
        // Sends one impression call per page module. Modules with a single button pass one item,
        // and card_information passes a list, so commonImpression takes either form.
        TrackerUtils.commonImpression(
            common,
            list_uri = "navigation",
            list_name = "navigation",
            CommonImpressionItem(
                room = "button", click_item = "back"
            )
        )

        // These four click_item values match those sent by the card number, expiry date, cvv and
        // cvv question-mark click methods.
        items = arrayListOf(
            CommonImpressionItem(
                room = "button", click_item = "card_number"
            ),
            CommonImpressionItem(
                room = "button", click_item = "expiry_date"
            ),
            CommonImpressionItem(
                room = "button", click_item = "cvv"
            ),
            CommonImpressionItem(
                room = "button", click_item = "cvv_tips"
            ),
        )
        TrackerUtils.commonImpression(
            common,
            list_uri = "card_information",
            list_name = "card_information",
            items
        )

        // The billing address module lists only its edit button.
        TrackerUtils.commonImpression(
            common,
            list_uri = "billing_address",
            list_name = "billing_address",
            CommonImpressionItem(
                room = "button", click_item = "edit_billing_address"
            )
        )

        // The card_payment module lists only the secure checkout button, which
        // trackSecureCheckoutButtonClickEvent also reports.
        TrackerUtils.commonImpression(
            common,
            list_uri = "card_payment",
            list_name = "card_payment",
            CommonImpressionItem(
                room = "button", click_item = "secure_checkout"
            )
        )
    }

    // 键盘-previous点击事件埋点
    fun trackKeyboardPreviousClickEvent(
        screenReferrer: String,
        uri: String,
        elementContent: String
    ) {
        // Arguments are passed by position here, not by name, so each value's meaning follows
        // CommonClick's parameter order. elementContent is the only value the caller supplies.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                "previous",
                "",
                elementContent,
                "card_keyboard",
                "card_keyboard",
                room = "button",
            )
        )
    }

    // 键盘-next点击事件埋点
    fun trackKeyboardNextClickEvent(screenReferrer: String, uri: String, elementContent: String) {
        // Same positional layout as the previous-key event; only the click_item value "next"
        // differs.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                "next",
                "",
                elementContent,
                "card_keyboard",
                "card_keyboard",
                room = "button",
            )
        )
    }

    // 键盘-done点击事件埋点
    fun trackKeyboardDoneClickEvent(screenReferrer: String, uri: String, elementContent: String) {
        // The keyboard done key is reported as "go", the same value listed for that button in
        // trackKeyboardButtonImpressionEvent.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                "go",
                "",
                elementContent,
                "card_keyboard",
                "card_keyboard",
                room = "button",
            )
        )
    }

    // 点击card number输入框事件埋点
    fun trackCardNumberClickEvent(screenReferrer: String, uri: String) {
        // Logged under card_information, the same group that lists card_number in the page
        // impression.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "card_number",
                element_content = "",
                location = "card_information",
                module = "card_information",
                room = "button",
            )
        )
    }

    // cardScan感知事件埋点
    fun trackCardScanImpressionEvent(screenReferrer: String, uri: String) {
        // Sends a single scan_card item, which pairs with trackScanCardClickEvent.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "card_scan",
            list_name = "card_scan",
            CommonImpressionItem(
                click_item = "scan_card", room = "button"
            )
        )
    }

    // cardKeyboard按钮感知事件埋点
    fun trackKeyboardButtonImpressionEvent(screenReferrer: String, uri: String) {
        // Lists the three keyboard buttons. The click_item values previous, next and go match the
        // three keyboard click methods.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "card_keyboard",
            list_name = "card_keyboard",
            arrayListOf(
                CommonImpressionItem(
                    click_item = "previous", room = "button"
                ), CommonImpressionItem(
                    click_item = "next", room = "button"
                ), CommonImpressionItem(
                    click_item = "go", room = "button"
                )
            )
        )
    }

    // 编辑账单地址点击事件埋点
    fun trackEditBillingAddressClickEvent(screenReferrer: String, uri: String) {
        // The click is logged with location and module card_payment, while the page impression
        // lists this button under billing_address.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "edit_billing_address",
                element_content = "",
                location = "card_payment",
                module = "card_payment",
                room = "button",
            )
        )
    }

    // 编辑卡有效期点击事件埋点
    fun trackEditExpireDateClickEvent(screenReferrer: String, uri: String) {
        // Uses expiry_date, the value listed in the card_information impression group.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "expiry_date",
                element_content = "",
                location = "card_information",
                module = "card_information",
                room = "button",
            )
        )
    }


    // cvv问号点击事件埋点
    fun trackCvvQuestionMarkClickEvent(screenReferrer: String, uri: String) {
        // Reports the cvv tips button as cvv_tips, which sets it apart from the cvv field click
        // that uses cvv.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "cvv_tips",
                element_content = "",
                location = "card_information",
                module = "card_information",
                room = "button",
            )
        )
    }

    // 退出弹窗取消事件埋点
    fun trackExitDialogCancelClickEvent(screenReferrer: String, uri: String) {
        // Cancel and exit on the exit alert share location and module card_payment_exit_alert and
        // differ only in click_item.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "cancel",
                element_content = "",
                location = "card_payment_exit_alert",
                module = "card_payment_exit_alert",
                room = "button",
            )
        )
    }

    // 退出弹窗退出事件埋点
    fun trackExitDialogExitClickEvent(screenReferrer: String, uri: String) {
        // Pairs with the exit item that trackExitDialogImpressionEvent lists.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "exit",
                element_content = "",
                location = "card_payment_exit_alert",
                module = "card_payment_exit_alert",
                room = "button",
            )
        )
    }

    // 退出弹窗感知事件埋点
    fun trackExitDialogImpressionEvent(screenReferrer: String, uri: String) {
        // Lists both exit-alert buttons in one call, exit first and then cancel.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "card_payment_exit_alert",
            list_name = "card_payment_exit_alert",
            arrayListOf(
                CommonImpressionItem(
                    click_item = "exit", room = "button"
                ), CommonImpressionItem(
                    click_item = "cancel", room = "button"
                )
            )
        )
    }

    // 支付按钮点击事件埋点
    fun trackSecureCheckoutButtonClickEvent(screenReferrer: String, uri: String) {
        // Pairs with the secure_checkout item in the card_payment impression that
        // trackPageElementImpressionEvent sends.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "secure_checkout",
                element_content = "",
                location = "card_payment",
                module = "card_payment",
                room = "button",
            )
        )
    }

    // 分期点击事件埋点
    fun trackInstallmentClickEvent(screenReferrer: String, uri: String) {
        // Logged under card_information, the same group as the other card field clicks.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "installments",
                element_content = "",
                location = "card_information",
                module = "card_information",
                room = "button",
            )
        )
    }

    // 分期&持卡人感知事件埋点
    fun trackInstallmentImpressionEvent(screenReferrer: String, uri: String) {
        // Sent as its own card_information impression, separate from the four-item group that
        // trackPageElementImpressionEvent sends.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "card_information",
            list_name = "card_information",
            arrayListOf(
                CommonImpressionItem(
                    click_item = "installments", room = "button"
                ), CommonImpressionItem(
                    click_item = "card_holder", room = "button"
                )
            )
        )
    }

    // 持卡人点击事件埋点
    fun trackCardHolderClickEvent(screenReferrer: String, uri: String) {
        // Pairs with the card_holder item listed by trackInstallmentImpressionEvent.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri), CommonClick(
                click_item = "card_holder",
                element_content = "",
                location = "card_information",
                module = "card_information",
                room = "button",
            )
        )
    }

    //cardScan-scanSubmit点击事件埋点
    fun trackScanSubmitClickEvent(screenReferrer: String, uri: String) {
        // The two scan events are the only ones in this object that set element_id. It is assigned
        // through apply after CommonClick is built, not passed to the constructor.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                click_item = "scan_submit",
                element_content = "",
                location = "card_scan",
                module = "card_scan",
                room = "button"
            ).apply {
                // element_id "1" marks the scan submit event. The scan cancel event uses "2".
                element_id = "1"
            }
        )
    }

    //cardScan-cancel点击事件埋点
    fun trackScanCancelClickEvent(screenReferrer: String, uri: String) {
        // Apart from click_item and element_id, this event matches the scan submit click.
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                click_item = "scan_cancel",
                element_content = "",
                location = "card_scan",
                module = "card_scan",
                room = "button"
            ).apply {
                // element_id "2" marks the scan cancel event, which sets it apart from scan submit
                // ("1").
                element_id = "2"
            }
        )
    }
}
