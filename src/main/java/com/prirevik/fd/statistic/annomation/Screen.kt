package com.prirevik.fd.statistic.annomation

/**
 * The statistic service method sends a screen view event.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Screen
