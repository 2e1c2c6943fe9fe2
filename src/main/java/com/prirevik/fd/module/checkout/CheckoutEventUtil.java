/*
 * Gives the checkout screen one static call per analytics event, each passing a fixed string to
 * AnalyticsAssistUtil.logEvent. There is no state and no call order. A logged name only changes
 * when its string literal does, not when a method is renamed.
 */
package com.prirevik.fd.module.checkout;

import com.prirevik.fd.utils.AnalyticsAssistUtil;

/**
 * Events of the checkout screen: payment and shipping choices, and its checks. Each method logs the event its name carries after "recordEvent_".
 */
public class CheckoutEventUtil {

    /**
     * The private constructor blocks instances; only the static methods are used.
     */
    private CheckoutEventUtil() {
    }

    /**
     * The pay events, one per payment choice named by its suffix.
     */
    public static void recordEvent_checkout_pay_card() {
        AnalyticsAssistUtil.logEvent("checkout_pay_card");
    }

    public static void recordEvent_checkout_pay_cod() {
        AnalyticsAssistUtil.logEvent("checkout_pay_cod");
    }

    public static void recordEvent_checkout_pay_p24() {
        AnalyticsAssistUtil.logEvent("checkout_pay_p24");
    }

    public static void recordEvent_checkout_pay_paypal() {
        AnalyticsAssistUtil.logEvent("checkout_pay_paypal");
    }

    public static void recordEvent_checkout_pay_sofort() {
        AnalyticsAssistUtil.logEvent("checkout_pay_sofort");
    }

    /**
     * The shipping events, one per delivery option named by its suffix.
     */
    public static void recordEvent_checkout_shipping_cod() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_cod");
    }

    public static void recordEvent_checkout_shipping_express() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_express");
    }

    public static void recordEvent_checkout_shipping_free() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_free");
    }

    public static void recordEvent_checkout_shipping_standard() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_standard");
    }

    /**
     * Using the balance and using points are logged as separate events.
     */
    public static void recordEvent_checkout_use_balance() {
        AnalyticsAssistUtil.logEvent("checkout_use_balance");
    }

    public static void recordEvent_checkout_use_points() {
        AnalyticsAssistUtil.logEvent("checkout_use_points");
    }

    /**
     * The verify events name which check stopped the order: no address or no payment.
     */
    public static void recordEvent_checkout_verify_no_address() {
        AnalyticsAssistUtil.logEvent("checkout_verify_no_address");
    }

    public static void recordEvent_checkout_verify_no_payment() {
        AnalyticsAssistUtil.logEvent("checkout_verify_no_payment");
    }
}
