package com.prirevik.fd.statistic.annomation

import com.prirevik.fd.statistic.type.AppCommonType

/**
 * On a String parameter of a statistic service method: the argument goes into the given field of
 * the event's shared AppCommon (page code, referrer or uri) instead of the content entries.
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class AppCommon(val value: AppCommonType)
