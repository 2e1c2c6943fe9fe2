/*
 * Handles a wishlist tap: it opens the favorites screen with the clicked view's context, then
 * reports a tracking click. The screen referrer and page uri come from the anchor view's context,
 * which must be a BaseUI, or the cast throws.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

class LiveChatFavoriteClickListener(private val anchor: View) : View.OnClickListener {
    override fun onClick(v: View) {
        KActivityUtils.toFavoriteActivity(v.context, false)
        val screenReferrer = (anchor.context as BaseUI<*>).screenReferrer
        TrackerUtils.commonClick(AppCommon("product", screenReferrer, (anchor.context as BaseUI<*>).uri(),),
                CommonClick("wishlist_enterance", "", null, "navigation", "navigation", "", "button", null, "2"))
    }
}
