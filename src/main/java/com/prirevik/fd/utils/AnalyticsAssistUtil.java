package com.prirevik.fd.utils;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's event log: named events go to Firebase Analytics, e-commerce milestones to AppsFlyer
 * with its standard event and parameter names.
 */
public class AnalyticsAssistUtil {

    private AnalyticsAssistUtil() {
    }

    /** Logs the named event to Firebase Analytics. */
    public static void logEvent(String eventName) {
        FirebaseAnalyticsAssist.getInstance().logEvent(eventName);
    }

    /** Sends the named event with its values to AppsFlyer. */
    public static void appsFlyerTrackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        // A null map is sent as an empty one.
        AppsFlyerLib.getInstance().trackEvent(context, eventName,
                eventValues == null ? new HashMap<String, Object>() : eventValues);
    }

    /** This install's AppsFlyer id. */
    public static String appsFlyerUID() {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp());
    }

    /** A goods list opened from the home page, named by its event. */
    public static void logCategoryEventFromhome(String event) {
        if (!TextUtils.isEmpty(event)) {
            // " New In " becomes ac_new_in_products_channel; null or empty events log nothing.
            logEvent("ac_" + lower(event) + "_products_channel");
        }
    }

    /** A goods list opened from anywhere else, named by its event. */
    public static void logCategoryEventGeneral(String event) {
        if (!TextUtils.isEmpty(event)) {
            logEvent("products_channel_ac_" + lower(event));
        }
    }

    /** A goods of the list named by event was tapped. */
    public static void logCategoryGeneralPdt(String event) {
        if (!TextUtils.isEmpty(event)) {
            logEvent("ac_" + lower(event) + "_list_goods");
        }
    }

    /** The filter button of the list named by event was tapped. */
    public static void logFilterBtnClick(String event) {
        if (!TextUtils.isEmpty(event)) {
            logEvent("ac_" + lower(event) + "_list_filter");
        }
    }

    /** A goods of the new arrivals list named by event was tapped. */
    public static void logNewArrivalProducts(String event) {
        if (!TextUtils.isEmpty(event)) {
            logEvent("newarrival_" + lower(event) + "_goods");
        }
    }

    /** A filter value was picked in a category: the attribute, or a price range when null. */
    public static void logFilterItemClick(String attrName, String catName) {
        // An empty attribute means a price range: (null, "Dresses") logs filter_dresses_price, and
        // ("Color", null) logs filter_color.
        String value = TextUtils.isEmpty(attrName) ? "price" : lower(attrName);
        String category = TextUtils.isEmpty(catName) ? "" : lower(catName) + "_";
        logEvent("filter_" + category + value);
    }

    public static void trackDetailEvent(String contentId, String currency, double price) {
        Map<String, Object> values = new HashMap<>();
        // Keys follow AppsFlyer's standard names, and the price goes as a number.
        values.put("af_content_id", contentId);
        values.put("af_currency", currency);
        values.put("af_price", price);
        appsFlyerTrackEvent(Utils.getApp(), "af_content_view", values);
    }

    public static void trackAdd2CartEvent(String contentId, String currency, double price) {
        Map<String, Object> values = new HashMap<>();
        values.put("af_content_id", contentId);
        values.put("af_currency", currency);
        values.put("af_price", price);
        // Always a quantity of one.
        values.put("af_quantity", 1);
        appsFlyerTrackEvent(Utils.getApp(), "af_add_to_cart", values);
    }

    public static void trackAdd2WishListEvent(String contentId, String currency, double price) {
        Map<String, Object> values = new HashMap<>();
        values.put("af_content_id", contentId);
        values.put("af_currency", currency);
        values.put("af_price", price);
        appsFlyerTrackEvent(Utils.getApp(), "af_add_to_wishlist", values);
    }

    public static void trackCheckoutEvent(String contentId, int numItems, String currency, double totalPrice) {
        Map<String, Object> values = new HashMap<>();
        values.put("af_content_id", contentId);
        // numItems goes as the quantity and totalPrice as the price.
        values.put("af_quantity", numItems);
        values.put("af_currency", currency);
        values.put("af_price", totalPrice);
        appsFlyerTrackEvent(Utils.getApp(), "af_initiated_checkout", values);
    }

    public static void trackPurchaseEvent(String contentId, String orderSn, String price) {
        Map<String, Object> values = new HashMap<>();
        values.put("af_content_id", contentId);
        values.put("af_receipt_id", orderSn);
        // Revenue is passed as text, and the currency is USD whatever the shop currency.
        values.put("af_revenue", price);
        values.put("af_currency", "USD");
        appsFlyerTrackEvent(Utils.getApp(), "af_purchase", values);
    }

    public static void trackPaymentEvent(boolean success) {
        Map<String, Object> values = new HashMap<>();
        // Sent for failed payments too, with af_success false.
        values.put("af_success", success);
        appsFlyerTrackEvent(Utils.getApp(), "af_add_payment_info", values);
    }

    public static void trackRegisterEvent(String method) {
        Map<String, Object> values = new HashMap<>();
        values.put("af_registration_method", method);
        appsFlyerTrackEvent(Utils.getApp(), "af_complete_registration", values);
    }

    private static String lower(String s) {
        return s.trim().replace(' ', '_').toLowerCase(Locale.US);
    }
}
