package com.prirevik.fd.statistic.annomation

import com.prirevik.fd.statistic.type.MethodSubType

/**
 * The statistic service method sends a click event of the unified track model (normal or goods); the subtype picks the kind.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NewClick(val methodSubType: MethodSubType)
