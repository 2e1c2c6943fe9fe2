package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.home.v4.HomeCategoryFragment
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
 * Category pages of the home tab; each call names the page code of its category page.
 */
@Service(service = HomeCategoryFragment::class)
interface HomeCategoryStatisticService {
    /**
     * The page code is passed on every call because one fragment class serves every category page.
     * Without it, all categories would report the same registered page code.
     */
    @Screen
    fun trackScreen(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String)

    /**
     * The page code comes before the element name. Each entry is located by its annotation.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackNormalClick(
        @AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
        @Content(ContentType.ELEMENT_NAME) elementName: String
    )

    /**
     * Mirrors trackNormalClick. The page code must name the same category page as the screen
     * event.
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackNormalImpression(
        @AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
        @Content(ContentType.ELEMENT_NAME) elementName: String
    )

    /** A goods of the list at listUri, by its goods id and its position. */
    @NewClick(methodSubType = MethodSubType.GOODS)
    fun trackGoodsClick(
        @AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
        @Content(ContentType.LIST_URI) listUri: String,
        @Content(ContentType.ELEMENT_ID) goodsId: String,
        @Content(ContentType.ELEMENT_POSITION) position: Int
    )
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun HomeCategoryStatisticService(): HomeCategoryStatisticService = Statistic.instance.create(HomeCategoryStatisticService::class.java)
