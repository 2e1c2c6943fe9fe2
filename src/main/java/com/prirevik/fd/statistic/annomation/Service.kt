package com.prirevik.fd.statistic.annomation

import kotlin.reflect.KClass

/**
 * On a statistic service interface: the screen whose registered AppCommon (see Statistic.register)
 * every event of the service starts from.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Service(val service: KClass<*>)
