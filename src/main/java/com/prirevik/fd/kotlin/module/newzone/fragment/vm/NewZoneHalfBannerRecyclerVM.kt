/*
 * Reuses the home half-banner row and changes only its tracking, so clicks and impressions are
 * reported under the "userZone" screen and the "new_user_zone_banner" module ids instead of the
 * home ones.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.kotlin.module.home.vm.HomeHalfBannerRecyclerVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.TrackerUtils

class NewZoneHalfBannerRecyclerVM(clickEvent: NewZoneAndHomeClickEvent, middleGoodsMidSeparate: Int) : HomeHalfBannerRecyclerVM(clickEvent, middleGoodsMidSeparate) {
    override fun trackClick(content: String?, elementId: String?, picture: String?, position: String?) {
        TrackerUtils.commonClick(AppCommon("userZone", screenReferrer, uri), CommonClick("half_banner", "", content,
                "new_user_zone_banner", "new_user_zone_banner", elementId, "banner", picture, position))
    }

    override fun trackImpression(banners: List<CommonExtraData>?) {
        val impressionList = mutableListOf<CommonImpressionItem>()
        // Index 0 is labelled "left" and every later index "right", with a 1-based position, so
        // two banners give ("left", "1") and ("right", "2").
        banners?.forEachWithIndex { index, it ->
            val commonImpressionItem = CommonImpressionItem(if (index==0) "left" else "right", it.url, (index + 1).toString()
                    , "half_banner", "banner", it.event)
            impressionList.add(commonImpressionItem)
        }
        // Sent even when banners is null, and then it carries an empty impression list.
        TrackerUtils.commonImpression(AppCommon("userZone", screenReferrer, uri), "new_user_zone_banner", "new_user_zone_banner", impressionList)
    }
}
