/*
 * Declares the order list events through annotations alone. The proxy from the factory function
 * below reads them, so changing a method's annotation, its subtype, or a parameter's ContentType
 * or AppCommonType changes the event that gets sent.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.order.OrderListActivity
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Order list screen; every call names the page code.
 */
@Service(service = OrderListActivity::class)
interface OrderListStatisticService {
    /**
     * A screen event carries only the page code, which fills the PAGE_CODE field of the shared
     * AppCommon.
     */
    @Screen
    fun trackScreen(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String)

    /**
     * An impression is a new-style event with the NORMAL subtype. The element name goes into the
     * event content, and the page code goes into the shared AppCommon field.
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(
        @Content(ContentType.ELEMENT_NAME) elementName: String,
        @AppCommon(AppCommonType.PAGE_CODE) pageCode: String
    )

    /**
     * Clicks take the same parameters as trackImpression, so a caller can pass one element name
     * and page code to both.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(
        @Content(ContentType.ELEMENT_NAME) elementName: String,
        @AppCommon(AppCommonType.PAGE_CODE) pageCode: String
    )
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun OrderListStatisticService(): OrderListStatisticService = Statistic.instance.create(OrderListStatisticService::class.java)
