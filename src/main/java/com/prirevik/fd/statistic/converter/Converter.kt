package com.prirevik.fd.statistic.converter

/**
 * Turns a statistic method argument of type F into the value of type T it stands for.
 */
interface Converter<T, F> {
    /**
     * Null means the argument stands for no value.
     */
    fun convert(value: F): T?
}
