package com.prirevik.fd.kotlin.module.goodsdetail.v5.binding

/**
 * Wraps a generated binding in the common binding interface T; null when the binding is of a
 * layout the factory does not know.
 */
interface IBindingFactory<T> {
    /**
     * Each call may build a new wrapper, and callers have to handle null.
     */
    fun create(): T?
}
