package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.toppick.TopPickActivity
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.Click
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.Impression
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Top picks: the tabs (new events) and the goods (old-style goods events).
 */
@Service(service = TopPickActivity::class)
interface TopPickStatisticService {
    /**
     * Uses the unified track model, while the goods events below use old-style ones. Only the
     * element name is sent.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun newClickEvent(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * The same single entry as newClickEvent, sent as an impression.
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun newImpressionEvent(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /** A goods of the list: list uri, list type (bestselling or toprated), goods id, position. */
    @Click(methodSubType = MethodSubType.GOODS)
    fun goodsClickEvent(
        @Content(ContentType.LIST_URI) listUri: String,
        @Content(ContentType.LIST_TYPE) listType: String,
        @Content(ContentType.ID) goodsId: String,
        @Content(ContentType.ABSOLUTE_POSITION) absolutePosition: String
    )

    /**
     * The position is a String here, unlike the Int positions of the unified events. The goods is
     * keyed by ID and LIST_TYPE, not ELEMENT_ID.
     */
    @Impression(methodSubType = MethodSubType.GOODS)
    fun goodsImpressionEvent(
        @Content(ContentType.LIST_URI) listUri: String,
        @Content(ContentType.LIST_TYPE) listType: String,
        @Content(ContentType.ID) goodsId: String,
        @Content(ContentType.ABSOLUTE_POSITION) absolutePosition: String
    )
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun TopPickStatisticService(): TopPickStatisticService = Statistic.instance.create(TopPickStatisticService::class.java)
