package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.account.AccountFragment
import com.prirevik.fd.statistic.Statistic
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

/**
 * Events of the account tab that go through the annotation layer; the rest go through TrackerUtils.
 */
@Service(service = AccountFragment::class)
interface AccountStatisticService {
    /**
     * Only the element name is set. Page code, referrer and uri stay those registered for
     * AccountFragment.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackClick(@Content(ContentType.ELEMENT_NAME) elementName: String)

    /**
     * The parameter is named from, yet it fills the element name just as trackClick's does.
     */
    @NewImpression(methodSubType = MethodSubType.NORMAL)
    fun trackImpression(@Content(ContentType.ELEMENT_NAME) from: String)
}

/**
 * StatisticServices builds the service through this function: a proxy whose every call
 * sends the event its annotations describe.
 */
fun AccountStatisticService(): AccountStatisticService = Statistic.instance.create(AccountStatisticService::class.java)
