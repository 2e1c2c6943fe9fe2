/*
 * Declares the credit payment tracking events as annotated methods, tied to CreditPayActivity by
 * the Service annotation. Method annotations choose the event kind: screen, click, impression or
 * data. Parameter annotations say where each argument belongs: a page code in AppCommon, an
 * element name as content, or an extra map.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.payment.credit.v2.CreditPayActivity
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.Data
import com.prirevik.fd.statistic.annomation.DataExtraMap
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

@Service(service = CreditPayActivity::class)
interface CreditPayStatisticService {
    @Screen
    fun trackCreditPayScreenEvent(
        @AppCommon(AppCommonType.PAGE_CODE) pageCode: String
    )

    /**
     * Click and impression events carry the NORMAL method subtype, and the element name tells
     * which element was clicked or shown.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackRememberCardClickEvent(
        @Content(ContentType.ELEMENT_NAME) elementName: String
    )

    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackRememberCardTipsDialogImpressionEvent(
        @Content(ContentType.ELEMENT_NAME) elementName: String
    )

    /**
     * extra defaults to null, so callers may leave it out, and the proxy then receives null for
     * it.
     */
    @Data
    fun trackSecureCheckoutResult(
        @Content(ContentType.ELEMENT_NAME) elementName: String,
        @DataExtraMap
        extra: Map<String, String>? = null
    )

    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackPayFailedDialogImpressionEvent(
        @Content(ContentType.ELEMENT_NAME) elementName: String
    )
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun CreditPayStatisticService(): CreditPayStatisticService = Statistic.instance.create(CreditPayStatisticService::class.java)
