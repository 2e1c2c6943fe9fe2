package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Goods detail screen.
 */
@Service(service = GoodsDetailActivityV5::class)
interface GoodsDetailStatisticService {
    /**
     * Only the element name is sent. The AppCommon fields come from the GoodsDetailActivityV5
     * registration.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * The same single entry as trackClick, sent as an impression.
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(@Content(ContentType.ELEMENT_NAME) elementName: String)
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun GoodsDetailStatisticService(): GoodsDetailStatisticService = Statistic.instance.create(GoodsDetailStatisticService::class.java)
