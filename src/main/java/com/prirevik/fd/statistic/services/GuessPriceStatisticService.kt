package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.rewards.guess.GuessPriceActivity
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.Click
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.Impression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Guess-the-price game: old-style common click and impression events.
 */
@Service(service = GuessPriceActivity::class)
interface GuessPriceStatisticService {
    /**
     * An old-style common click, so the subtype is COMMON rather than NORMAL. It carries five
     * content entries: element name, list uri, list name, element id and element type. Every one
     * is a non-null String with no default, so each call must supply all five.
     */
    @Click(methodSubType = MethodSubType.COMMON)
    fun commonClick(
        @Content(ContentType.ELEMENT_NAME) elementName: String,
        @Content(ContentType.LIST_URI) listUri: String,
        @Content(ContentType.LIST_NAME) listName: String,
        @Content(ContentType.ELEMENT_ID) elementId: String,
        @Content(ContentType.ELEMENT_TYPE) elementType: String
    )

    /** One item (id, name, type and an optional content) in the list given by uri and name. */
    @Impression(methodSubType = MethodSubType.COMMON)
    fun commonImpression(
        @Content(ContentType.LIST_URI) listUri: String,
        @Content(ContentType.LIST_NAME) listName: String,
        @Content(ContentType.ID) id: String,
        @Content(ContentType.NAME) name: String,
        @Content(ContentType.TYPE) type: String,
        @Content(ContentType.CONTENT) content: String? = null
    )
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun GuessPriceStatisticService(): GuessPriceStatisticService = Statistic.instance.create(GuessPriceStatisticService::class.java)
