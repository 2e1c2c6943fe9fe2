package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.home.v4.HomeFragmentV1
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Home tab: search, the category tabs, the load time-out.
 */
@Service(service = HomeFragmentV1::class)
interface HomeStatisticService {
    /** The content is the tab title for tab clicks. */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(
        @Content(ContentType.ELEMENT_NAME) elementName: String,
        @Content(ContentType.ELEMENT_CONTENT) elementContent: String? = null
    )

    /**
     * The content defaults to null, so a bare element name can be sent.
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(
        @Content(ContentType.ELEMENT_NAME) elementName: String,
        @Content(ContentType.ELEMENT_CONTENT) elementContent: String? = null
    )
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun HomeStatisticService(): HomeStatisticService = Statistic.instance.create(HomeStatisticService::class.java)
