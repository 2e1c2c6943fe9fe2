/*
 * Sends analytics events for the cash-on-delivery payment verification page. Each function wraps
 * the caller's referrer and uri in an AppCommon tagged with the fixed page code, then passes it to
 * TrackerUtils with a fixed click or impression descriptor. The object keeps no state besides that
 * constant, so its functions can be called in any order.
 */
package com.prirevik.fd.module.payment.cod

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.utils.TrackerUtils

object CodPayTrackManager {
    /**
     * Every event below uses this page code, so they are all reported against the same page.
     */
    private const val pageCode = "pay"

    /**
     * 页面页面统计
     */
    fun trackCodPayPageScreenEvent(screenReferrer: String, uri: String) {
        // The same uri is passed as both Screen arguments.
        TrackerUtils.screen(AppCommon(pageCode, referrer = screenReferrer, uri = uri),
            Screen(uri, uri))
    }

    /**
     * 返回点击埋点
     */
    fun trackBackClickEvent(screenReferrer: String, uri: String) {
        // The element name, object, action id and object id are all "cod_back", and the second
        // argument is left empty.
        TrackerUtils.commonClick(
            AppCommon(pageCode, referrer = screenReferrer, uri = uri),
            CommonClick(
                "cod_back", "", objectType = "cod_back", objectID = "cod_back",
                actionID = "cod_back", actionType = "button"
            )
        )
    }

    /**
     * 发送验证码点击埋点
     */
    fun trackSendClickEvent(screenReferrer: String, uri: String) {
        // Sending a code reports the same "cod_resend" identifiers as the resend impression
        // further down, so the two cannot be told apart by element name.
        TrackerUtils.commonClick(
            AppCommon(pageCode, referrer = screenReferrer, uri = uri),
            CommonClick(
                "cod_resend", "", objectType = "cod_resend", objectID = "cod_resend",
                actionID = "cod_resend", actionType = "button"
            )
        )
    }

    /**
     * Verify，在线客服曝光
     */
    fun trackPageElementImpressionEvent(screenReferrer: String, uri: String) {
        // Both impressions share one AppCommon, but each element is sent as its own impression
        // event.
        val appCommon = AppCommon(pageCode, referrer = screenReferrer, uri = uri)
        // The objectType here is "verify", not the element name used everywhere else.
        TrackerUtils.commonImpression(appCommon, "cod_verify", "cod_verify",
            CommonImpressionItem(
                "cod_verify",
                objectType = "verify",
                actionType = "button"
            )
        )
        TrackerUtils.commonImpression(appCommon, "cod_online_service", "cod_online_service",
            CommonImpressionItem(
                "cod_online_service",
                objectType = "cod_online_service",
                actionType = "button"
            )
        )
    }


    /**
     * 在线客服点击
     */
    fun trackOnlineClickEvent(screenReferrer: String, uri: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, referrer = screenReferrer, uri = uri),
            CommonClick(
                "cod_online_service", "", objectType = "cod_online_service",
                objectID = "cod_online_service", actionID = "cod_online_service", actionType = "button"
            )
        )
    }

    /**
     *Resend曝光
     */
    fun trackResendButtonImpressionEvent(screenReferrer: String, uri: String) {
        val appCommon = AppCommon(pageCode, referrer = screenReferrer, uri = uri)
        // This one impression event covers only the resend button.
        TrackerUtils.commonImpression(appCommon, "cod_resend", "cod_resend",
            CommonImpressionItem(
                "cod_resend",
                objectType = "cod_resend",
                actionType = "button"
            )
        )
    }
}
