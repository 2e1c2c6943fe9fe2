package com.prirevik.fd.manager

import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.net.KApi

/**
 * Retrofit services other than KNetPageService, built on the shared client against the API host
 * and kept, one per interface.
 */
object ApiProvider {

    private val services = HashMap<Class<*>, Any>()

    /**
     * Synchronized, so two threads asking at once get the one shared instance per interface.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(serviceClass: Class<T>): T =
        services.getOrPut(serviceClass) { KApi.instance.service(serviceClass, Constant.Host.API_HOST) as Any } as T
}
