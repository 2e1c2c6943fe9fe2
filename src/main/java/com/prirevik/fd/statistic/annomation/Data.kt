package com.prirevik.fd.statistic.annomation

/**
 * The statistic service method sends a data event: an element name with an extra map.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Data
