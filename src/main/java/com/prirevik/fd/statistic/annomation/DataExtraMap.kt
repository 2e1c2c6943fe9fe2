package com.prirevik.fd.statistic.annomation

/**
 * On a Map<String, String> parameter: the extra properties of a data event.
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class DataExtraMap
