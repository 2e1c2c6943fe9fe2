/*
 * Replaces the home banner's tracking for the new user zone. Single-banner clicks and impressions
 * are reported under page code userZone with the fixed identifiers new_user_zone_banner. Both
 * events build an AppCommon from the inherited screenReferrer and uri. The multi-banner click and
 * impression callbacks have empty bodies, so they send no events from this class.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.kotlin.module.home.vm.HomeBannerRecyclerVM
import com.prirevik.fd.utils.TrackerUtils
import java.util.Collections

class NewZoneBannerRecyclerVM : HomeBannerRecyclerVM() {
    override fun singleBannerTrackClick(id: String, content: String?, position: String?) {
        val appCommon = AppCommon(
            page_code = "userZone",
            referrer = screenReferrer,
            uri = uri
        )
        // Of the arguments, only content flows into the click event; the element and type labels
        // are fixed strings.
        val commonClick = CommonClick(
            "full_banner",
            "",
            content,
            "new_user_zone_banner",
            "new_user_zone_banner",
            type = "banner"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    override fun singleBannerTrackImpression(id: String, url: String?, content: String?) {
        val appCommon = AppCommon(
            page_code = "userZone",
            referrer = screenReferrer,
            uri = uri
        )
        val commonImpressionItem = CommonImpressionItem(
            null,
            null,
            null,
            "full_banner",
            "banner",
            content
        )
        // The impression call takes a list, so the single item is wrapped in a one-element list.
        val commonImpressionItems = Collections.singletonList(commonImpressionItem)
        TrackerUtils.commonImpression(
            appCommon,
            "new_user_zone_banner",
            "new_user_zone_banner",
            commonImpressionItems
        )
    }

    override fun multipleBannerTrackClick(id: String, content: String?, position: String?) {
    }

    override fun multipleBannerTrackImpression(
        extraDataList: List<CommonExtraData>,
        identifier: String?
    ) {
    }
}
