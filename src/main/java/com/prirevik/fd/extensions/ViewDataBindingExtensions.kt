/*
 * Fills a banner-advert list item from a list of advert strings. It acts only when the binding is
 * an ItemRecyclerBannerAdvertLayoutBinding, and any other binding is left untouched. A non-empty
 * list shows the container and hands the list, type and drawable to advertTextView. A null or
 * empty list hides the container.
 */
package com.prirevik.fd.extensions

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.databinding.ItemRecyclerBannerAdvertLayoutBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KActivityUtils

fun ViewDataBinding.initAdvert(basebeans: List<String>?, type: Int = 0, resId: Int = R.drawable.advert_no_login){
    if (this is ItemRecyclerBannerAdvertLayoutBinding) {
        basebeans?.apply {
            if (isNotEmpty()){
                rootContainer.visibility = View.VISIBLE
                advertTextView.setReArrayList(this, type, resId)
            } else {
                rootContainer.visibility = View.GONE
            }
        }
        if (basebeans == null) rootContainer.visibility = View.GONE
        rootContainer.apply {
            // The listener is attached only for type 0, so other types keep whatever listener the
            // reused view already had. When tapped, it opens the login screen and logs an
            // analytics event, but only if the user is not logged in and the view's context is an
            // Activity.
            if (type == 0) setOnClickListener {
                val userInfoManager = UserInfoManager.get()
                if (userInfoManager.isLoginIn.not() && context is Activity) {
                    KActivityUtils.toFdLoginActivity(context as Activity, 51, "topboard")
                    AnalyticsAssistUtil.logEvent("sign_channel_topboard")
                }
            }
        }
    }
}
