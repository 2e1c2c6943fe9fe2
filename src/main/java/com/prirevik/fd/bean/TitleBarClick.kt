/*
 * Handles title bar taps. Back either runs a caller-supplied callback or, when none is set, logs
 * analytics events and finishes the Activity. Cart opens the cart screen. Both do nothing unless
 * the given Context is an Activity.
 */
package com.prirevik.fd.bean

import android.app.Activity
import android.content.Context

import com.prirevik.common.util.L
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty
import com.prirevik.fd.manager.HomeClickManager
import com.prirevik.fd.module.flashsale.FlashSaleActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil

class TitleBarClick {

    /**
     * When set, this replaces the default back behaviour entirely, so none of the analytics events
     * below are logged.
     */
    var mFinishClick: (() -> Unit)? = null

    fun finishClick(context: Context) {
        if (context is Activity) {
            L.v("Navigation finishClick $mFinishClick")
            if (mFinishClick == null) {
                L.d("!!!!!!!!!!!!!!!"," clickType:${HomeClickManager.getInstance().clickType} , clickEvent:${HomeClickManager.getInstance().clickEvent}")
                // Logged in addition to the screen-specific event below when the last home click
                // came from a banner activity.
                if (HomeClickManager.getInstance().clickType.equals("banner_activity")){
                    AnalyticsAssistUtil.logEvent("ac_${HomeClickManager.getInstance().clickEvent}_list_d_back")
                }
                if (context is FlashSaleActivity) {
                    AnalyticsAssistUtil.logEvent("flashsale_top_back_click")
                } else if (context is GoodsFilterTabListAty) {
                    AnalyticsAssistUtil.logEvent("newarrivals_top_back_click")
                }
                context.finish()
            } else {
                mFinishClick?.invoke()
            }
        }
    }

    fun cartClick(context: Context) {
        if (context is Activity) {
            ActivityUtil.toCartActivity(context, "")
        }
    }

}
