/*
 * Gives each payment event a fixed name and sends it through AnalyticsAssistUtil.logEvent with no
 * parameters, so a caller records an event just by calling the matching static method. The names
 * fall into groups by prefix: pay_fail_ and pay_success_ for the result screens, payment_card_ and
 * payment_cod_ for clicks and windows on those forms, and payment_failure_, payment_success_,
 * payment_get_paypal_ and payment_sms_ for outcomes. The class keeps no state, so calls may come
 * in any order and any number of times.
 */
package com.prirevik.fd.module.payment.common;

import com.prirevik.fd.utils.AnalyticsAssistUtil;

/**
 * Events of the payment screens and their results. Each method logs the event its name carries after "recordEvent_".
 */
public class PayEventUtil {

    /**
     * Private so the class is reached only through its static methods and is never instantiated.
     */
    private PayEventUtil() {
    }

    /**
     * Each method writes out its name string rather than building it from the method name.
     * Renaming a method leaves the logged event unchanged, and an event is renamed only inside its
     * method.
     */
    public static void recordEvent_pay_fail_back_click() {
        AnalyticsAssistUtil.logEvent("pay_fail_back_click");
    }

    public static void recordEvent_pay_fail_check_click() {
        AnalyticsAssistUtil.logEvent("pay_fail_check_click");
    }

    public static void recordEvent_pay_fail_try_again_click() {
        AnalyticsAssistUtil.logEvent("pay_fail_try_again_click");
    }

    public static void recordEvent_pay_success_check_click() {
        AnalyticsAssistUtil.logEvent("pay_success_check_click");
    }

    public static void recordEvent_payment_card_address_edit_click() {
        AnalyticsAssistUtil.logEvent("payment_card_address_edit_click");
    }

    public static void recordEvent_payment_card_back_click() {
        AnalyticsAssistUtil.logEvent("payment_card_back_click");
    }

    public static void recordEvent_payment_card_checkout_now_click() {
        AnalyticsAssistUtil.logEvent("payment_card_checkout_now_click");
    }

    public static void recordEvent_payment_card_unfill() {
        AnalyticsAssistUtil.logEvent("payment_card_unfill");
    }

    public static void recordEvent_payment_card_window_cancel_click() {
        AnalyticsAssistUtil.logEvent("payment_card_window_cancel_click");
    }

    public static void recordEvent_payment_card_window_sure_click() {
        AnalyticsAssistUtil.logEvent("payment_card_window_sure_click");
    }

    public static void recordEvent_payment_cod_back_click() {
        AnalyticsAssistUtil.logEvent("payment_cod_back_click");
    }

    public static void recordEvent_payment_cod_send_sms_click() {
        AnalyticsAssistUtil.logEvent("payment_cod_send_sms_click");
    }

    public static void recordEvent_payment_cod_window_cancel_click() {
        AnalyticsAssistUtil.logEvent("payment_cod_window_cancel_click");
    }

    public static void recordEvent_payment_cod_window_sure_click() {
        AnalyticsAssistUtil.logEvent("payment_cod_window_sure_click");
    }

    public static void recordEvent_payment_failure_card() {
        AnalyticsAssistUtil.logEvent("payment_failure_card");
    }

    public static void recordEvent_payment_failure_cod() {
        AnalyticsAssistUtil.logEvent("payment_failure_cod");
    }

    /**
     * PayPalAty logs this when the server's verification call fails, and logs
     * payment_success_paypal once a verified payment goes to the success screen.
     */
    public static void recordEvent_payment_failure_paypal() {
        AnalyticsAssistUtil.logEvent("payment_failure_paypal");
    }

    /**
     * PayPalAty logs this when the payment info request fails or when the SDK screen returns
     * neither OK with data nor cancel. It logs the success twin as soon as the payment id is read,
     * before the server verifies it.
     */
    public static void recordEvent_payment_get_paypal_failure() {
        AnalyticsAssistUtil.logEvent("payment_get_paypal_failure");
    }

    public static void recordEvent_payment_get_paypal_success() {
        AnalyticsAssistUtil.logEvent("payment_get_paypal_success");
    }

    public static void recordEvent_payment_sms_failure_cod() {
        AnalyticsAssistUtil.logEvent("payment_sms_failure_cod");
    }

    public static void recordEvent_payment_sms_success_cod() {
        AnalyticsAssistUtil.logEvent("payment_sms_success_cod");
    }

    public static void recordEvent_payment_success_card() {
        AnalyticsAssistUtil.logEvent("payment_success_card");
    }

    public static void recordEvent_payment_success_cod() {
        AnalyticsAssistUtil.logEvent("payment_success_cod");
    }

    public static void recordEvent_payment_success_paypal() {
        AnalyticsAssistUtil.logEvent("payment_success_paypal");
    }

    public static void recordEvent_products_channel_ac_xxx() {
        AnalyticsAssistUtil.logEvent("products_channel_ac_xxx");
    }
}
