/*
 * Holds one linked item and converts it to CommonExtraData, deriving its origin page from href
 * through CommonUtil.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.utils.CommonUtil

data class MiddleData(
        val title: String?,
        val url: String,
        val active: Boolean,
        val type: String,
        val href: String,
        val event: String?,
        val route_sn: String,
        val id: Int,
        var show: String? = null,
        val h5_width: Int? = null,
        val h5_url: String? = null,
        val is_square: Boolean? = false
) : TrackItem() {
    /**
     * Computed once at construction; as a body property it is left out of equals, hashCode and
     * copy.
     */
    val originPage: OrigialPage = CommonUtil.href2OrigialPage(href)
    fun data2CommonData(): CommonExtraData {
        // The detail and event fields are null here, and routeSn comes from originPage, not
        // route_sn.
        return CommonExtraData(
               active,
               detailId = null,
               event,
               event_area = null,
               event_index = null,
               event_object = null,
               href,
               id,
               title,
               type,
               url,
               originPage.routeSn,
               show,
               originPage
        )
    }

}
