package com.prirevik.fd.base

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Ends the stream it is composed into when the given lifecycle stream emits a value.
 */
class RxLifecycleTransformer<T>(private val untilSignal: Observable<*>) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // Only an emission ends the stream; an error from untilSignal becomes the stream's error.
        return upstream.takeUntil(untilSignal)
    }
}
