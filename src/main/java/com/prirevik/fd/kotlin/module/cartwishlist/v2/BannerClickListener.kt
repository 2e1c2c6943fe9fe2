/*
 * Turns a banner tap into navigation by using the tapped position to pick an item from the list
 * and routing that item with the fragment's context.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.content.Context
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.widget.banner.listener.OnBannerListener

class BannerClickListener(private val list: List<*>, private val fragment: CartFragment,
        @Suppress("UNUSED_PARAMETER") private val bannerData: BannerModuleData) : OnBannerListener {

    override fun OnBannerClick(position: Int) {
        // Out-of-range positions are ignored, and each item must be a CommonExtraData or the cast
        // throws.
        if (position < list.size) {
            val item = list[position] as CommonExtraData
            RouteManager.parseIntentHref(fragment.mContext as Context, item)
        }
    }

}
