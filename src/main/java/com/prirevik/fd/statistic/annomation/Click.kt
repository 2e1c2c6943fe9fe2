package com.prirevik.fd.statistic.annomation

import com.prirevik.fd.statistic.type.MethodSubType

/**
 * The statistic service method sends an old-style click event (common or goods click); the subtype picks the kind.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Click(val methodSubType: MethodSubType)
