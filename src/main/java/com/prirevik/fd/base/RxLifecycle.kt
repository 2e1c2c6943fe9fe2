package com.prirevik.fd.base

import androidx.lifecycle.Lifecycle
import io.reactivex.Observable

/**
 * Binds Rx streams to the lifecycle events a view model pushes into its own subject.
 */
object RxLifecycle {

    /**
     * A transformer that ends the stream once lifecycle emits event (for example ON_DESTROY).
     */
    @JvmStatic
    fun <T> bindUntilEvent(lifecycle: Observable<Lifecycle.Event>, event: Lifecycle.Event): RxLifecycleTransformer<T> {
        // take(1) stops after the first match. If lifecycle completes without emitting event, the
        // stream is not ended.
        return RxLifecycleTransformer(lifecycle.filter { it == event }.take(1))
    }
}
