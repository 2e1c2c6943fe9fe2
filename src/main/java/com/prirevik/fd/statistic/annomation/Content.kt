package com.prirevik.fd.statistic.annomation

import com.prirevik.fd.statistic.type.ContentType

/**
 * On a String or Int parameter of a statistic service method: the argument is stored under the
 * name of the given content type.
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Content(val value: ContentType)
