package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.products.CommonProductsActivity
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
 * Product list screen.
 */
@Service(service = CommonProductsActivity::class)
interface CommonProductListStatisticService {
    /** The referrer goes into the AppCommon; the name is the screen name. */
    @Screen
    fun trackScreen(
        @AppCommon(AppCommonType.REFERRER) screenReferrer: String,
        @Content(ContentType.NAME) name: String
    )

    /**
     * No AppCommon argument, so page code, referrer and uri all come from the
     * CommonProductsActivity registration.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * As trackClick: the element name is the only entry, and the AppCommon fields are the
     * registered ones.
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(@Content(ContentType.ELEMENT_NAME) elementName: String)
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun CommonProductListStatisticService(): CommonProductListStatisticService = Statistic.instance.create(CommonProductListStatisticService::class.java)
