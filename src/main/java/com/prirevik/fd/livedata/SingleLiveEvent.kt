package com.prirevik.fd.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (a click, a dialog to show): each value set is delivered once,
 * so an observer attached again after a configuration change does not see the old event.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only the first observer to see a value consumes it; other observers of the same event
        // get nothing.
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // Set before super, so the wrapped observers find the flag when they are notified.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Sends the event without a value, for events of type Void.
     */
    @MainThread
    fun call() {
        value = null
    }
}
