/*
 * Keeps a registry of AppCommon values keyed by class-name hash and builds dynamic proxies that
 * pass every interface call to a new LoadService.
 */
package com.prirevik.fd.statistic

import android.util.SparseArray

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.extensions.sparseOf

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class Statistic private constructor() {

    private val mStatisticLocal: SparseArray<AppCommon> = sparseOf()

    fun <T> create(service : Class<T>): T = Proxy.newProxyInstance(service.classLoader, arrayOf<Class<*>>(service),
        object : InvocationHandler {
            override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
                // A fresh LoadService is built on each call, so annotations are parsed every time.
                return LoadService(method).invoke(args, service)
            }
        }) as T

    fun register(tClass : Class<*>, appCommon : AppCommon) {
        // Registering the same class again replaces the stored value, and classes whose names hash
        // alike share one slot.
        mStatisticLocal.put(tClass.name.hashCode(), appCommon)
    }

    fun unregister(tClass: Class<*>) {
        mStatisticLocal.remove(tClass.name.hashCode())
    }

    fun getAppCommon(tClass: Class<*>?) : AppCommon? {
        // A null class looks up key 0.
        return mStatisticLocal.get(tClass?.name?.hashCode() ?: 0)
    }

    companion object {

        @JvmStatic
        val instance: Statistic by lazy { Statistic() }

        /** The same instance, for Kotlin callers that ask for it as getInstance(). */
        @JvmName("obtainInstance")
        fun getInstance(): Statistic = instance
    }
}
