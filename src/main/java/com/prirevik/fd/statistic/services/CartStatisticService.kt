package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartFragment
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Cart tab: the buy-more activity notices, the recommended goods and their tabs, free shipping.
 */
@Service(service = CartFragment::class)
interface CartStatisticService {
    /** The satisfied buy-more activity notice was shown. */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackXYActivitySatisfyImpression(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /** The "add more" button of the buy-more activity was shown. */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackXYActivityAddMoreImpression(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * This is the click counterpart of trackXYActivityAddMoreImpression and likewise sends only
     * the element name. A click that needs a list path, goods id, position or tab name goes
     * through trackClick below. Its defaults are null for the ids and content and 0 for the
     * position, so leaving an argument out still sends that default.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackXYActivityAddMoreClick(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * A list path (null outside a list), the element, and optionally the goods id and the content
     * (a tab name).
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(
        @Content(ContentType.LIST_URI) listUri: String?,
        @Content(ContentType.ELEMENT_NAME) elementName: String,
        @Content(ContentType.ELEMENT_ID) elementId: String? = null,
        @Content(ContentType.ELEMENT_CONTENT) elementContent: String? = null
    )

    /**
     * As trackImpression, with the element position between the goods id and the content; 0 when
     * the element has no position.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(
        @Content(ContentType.LIST_URI) listUri: String?,
        @Content(ContentType.ELEMENT_NAME) elementName: String,
        @Content(ContentType.ELEMENT_ID) elementId: String? = null,
        @Content(ContentType.ELEMENT_POSITION) elementPosition: Int = 0,
        @Content(ContentType.ELEMENT_CONTENT) elementContent: String? = null
    )
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun CartStatisticService(): CartStatisticService = Statistic.instance.create(CartStatisticService::class.java)
