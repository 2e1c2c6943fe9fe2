/*
 * Holds optional callbacks for a title bar's back action and image action. finishClick does
 * nothing unless the context is an Activity, and imageClick only invokes mImageClick when it is
 * set.
 */
package com.prirevik.fd.bean

import android.app.Activity
import android.content.Context
import com.prirevik.common.util.L
import com.prirevik.fd.manager.HomeClickManager
import com.prirevik.fd.utils.AnalyticsAssistUtil

open class ImageTitleBarClick {
    var mFinishClick: (() -> Unit)? = null
    var mImageClick: (() -> Unit)? = null

    fun finishClick(context: Context) {
        if (context is Activity) {
            L.v("Navigation finishClick $mFinishClick")
            // A set callback returns Unit, so the fallback runs only when mFinishClick is null.
            // The fallback logs the click state, sends the back event for banner_activity, and
            // finishes the activity.
            mFinishClick?.invoke() ?: run {
                L.d("!!!!!!!!!!!!!!!", " clickType:" + HomeClickManager.instance.clickType
                    + " , clickEvent:" + HomeClickManager.instance.clickEvent)
                if (HomeClickManager.instance.clickType == "banner_activity")
                    AnalyticsAssistUtil.logEvent("ac_" + HomeClickManager.instance.clickEvent + "_list_d_back")
                context.finish()
            }
        }
    }

    fun imageClick(context: Context) {
        mImageClick?.invoke()
    }
}
