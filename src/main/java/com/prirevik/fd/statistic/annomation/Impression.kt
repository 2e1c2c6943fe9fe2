package com.prirevik.fd.statistic.annomation

import com.prirevik.fd.statistic.type.MethodSubType

/**
 * The statistic service method sends an old-style impression event (common or goods impression); the subtype picks the kind.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Impression(val methodSubType: MethodSubType)
