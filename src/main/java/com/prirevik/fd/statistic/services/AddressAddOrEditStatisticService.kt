package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Address add/edit screen; the caller passes the page code, referrer and uri itself.
 */
@Service(service = AddressAddOrEditActivity::class)
interface AddressAddOrEditStatisticService {
    /**
     * All three AppCommon fields come from the call, not from the AddressAddOrEditActivity
     * registration. The element name is the only content entry. Each argument is a non-null
     * String.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(
        @AppCommon(AppCommonType.PAGE_CODE) pageCode: String,
        @AppCommon(AppCommonType.REFERRER) screenReferrer: String,
        @AppCommon(AppCommonType.URI) uri: String,
        @Content(ContentType.ELEMENT_NAME) elementName: String
    )
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun AddressAddOrEditStatisticService(): AddressAddOrEditStatisticService = Statistic.instance.create(AddressAddOrEditStatisticService::class.java)
