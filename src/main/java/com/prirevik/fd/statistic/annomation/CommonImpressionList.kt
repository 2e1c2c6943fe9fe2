package com.prirevik.fd.statistic.annomation

/**
 * On a List<CommonImpressionItem> parameter: the items of an impression event, sent instead of the single item built
 * from the content parameters.
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonImpressionList
