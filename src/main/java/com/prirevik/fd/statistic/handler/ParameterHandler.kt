/*
 * Handlers write one call argument into the parameter map: named content goes under a key the
 * caller gives, and the content list and extra map go under fixed keys. The AppCommon handler
 * leaves this map alone and lets its converter update the AppCommon object held in the converter's
 * own map.
 */
package com.prirevik.fd.statistic.handler

import com.prirevik.fd.statistic.converter.Converter

abstract class ParameterHandler<T> {
    abstract fun apply(parameterMap: MutableMap<String, T>, value: T)

    class AppCommon<T>(private val converter: Converter<com.prirevik.fd.bean.AppCommon, T>) : ParameterHandler<T>() {
        override fun apply(parameterMap: MutableMap<String, T>, value: T) {
            converter.convert(value)
        }

    }

    class Content<T>(private val name: String) : ParameterHandler<T>() {
        override fun apply(parameterMap: MutableMap<String, T>, value: T) {
            // A second argument with the same name overwrites the first.
            parameterMap[name] = value
        }

    }

    class ContentList<T> : ParameterHandler<T>() {
        override fun apply(parameterMap: MutableMap<String, T>, value: T) {
            parameterMap[CONTENT_LIST] = value
        }

        companion object {
            const val CONTENT_LIST = "content_list"
        }
    }

    class ExtraMap<T> : ParameterHandler<T>() {
        override fun apply(parameterMap: MutableMap<String, T>, value: T) {
            parameterMap[EXTRA_MAP] = value
        }

        companion object {
            const val EXTRA_MAP = "extra_map"
        }
    }
}
