/*
 * Gives the bag screens one static call per analytics event, each passing a fixed event name to
 * AnalyticsAssistUtil.logEvent. The class holds no state, so calls can come in any order.
 */
package com.prirevik.fd.module.cart;

import com.prirevik.fd.utils.AnalyticsAssistUtil;

/**
 * Events of the bag (cart) screens. Each method logs the event its name carries after "recordEvent_".
 */
public class CartEventUtil {

    /**
     * The private constructor blocks instances; only the static methods are meant to be called.
     */
    private CartEventUtil() {
    }

    public static void recordEvent_cart_bottombar_buy_click() {
        AnalyticsAssistUtil.logEvent("cart_bottombar_buy_click");
    }

    public static void recordEvent_cart_bottombar_total_click() {
        AnalyticsAssistUtil.logEvent("cart_bottombar_total_click");
    }

    public static void recordEvent_cart_channel_catelist_topnav() {
        AnalyticsAssistUtil.logEvent("cart_channel_catelist_topnav");
    }

    /**
     * The edit actions on a single good each log their own name, so they are counted apart.
     */
    public static void recordEvent_cart_single_edit_delete_click() {
        AnalyticsAssistUtil.logEvent("cart_single_edit_delete_click");
    }

    public static void recordEvent_cart_single_edit_movetosave_click() {
        AnalyticsAssistUtil.logEvent("cart_single_edit_movetosave_click");
    }

    public static void recordEvent_cart_single_edit_unlog_movetosave_click() {
        AnalyticsAssistUtil.logEvent("cart_single_edit_unlog_movetosave_click");
    }
}
