package com.prirevik.fd.module.usercenter.common;

import com.prirevik.fd.utils.AnalyticsAssistUtil;

/**
 * Events of the account tab, its settings and the saved list. Each method logs the event its name carries after "recordEvent_".
 */
public class UserCenterEventUtil {

    /**
     * Only static helpers; never instantiated.
     */
    private UserCenterEventUtil() {
    }

    public static void recordEvent_account_setting_clear_ache_click() {
        // Analytics matches events by this exact string, so renaming a method keeps its event but
        // changing the string starts a new one.
        AnalyticsAssistUtil.logEvent("account_setting_clear_ache_click");
    }

    public static void recordEvent_account_setting_click() {
        AnalyticsAssistUtil.logEvent("account_setting_click");
    }

    public static void recordEvent_save_addtocart_click() {
        AnalyticsAssistUtil.logEvent("save_addtocart_click");
    }

    public static void recordEvent_tabbar_account_click() {
        AnalyticsAssistUtil.logEvent("tabbar_account_click");
    }

    public static void recordEvent_tabbar_category_click() {
        AnalyticsAssistUtil.logEvent("tabbar_category_click");
    }

    public static void recordEvent_tabbar_home_click() {
        AnalyticsAssistUtil.logEvent("tabbar_home_click");
    }
}
