/*
 * Declares the forgotten password screen's statistic events as annotated interface methods, and
 * the factory below gets an implementation from Statistic.instance.create. Each event starts from
 * the AppCommon registered for ForgotActivity.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.login.ForgotActivity
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Forgotten password screen.
 */
@Service(service = ForgotActivity::class)
interface ForgotPasswordStatisticService {
    /**
     * Only the element name is passed, so the page code, referrer and uri stay as registered for
     * ForgotActivity.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackElementClick(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * The argument goes into the page code field of the event's AppCommon, and the screen event
     * carries no content entries.
     */
    @Screen
    fun trackScreen(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String)
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun ForgotPasswordStatisticService(): ForgotPasswordStatisticService = Statistic.instance.create(ForgotPasswordStatisticService::class.java)
