/*
 * Mirrors a host lifecycle onto a separate LifecycleRegistry, so that the registry rises and falls
 * with the host. Each host event moves the registry to the matching state, mostly after checking
 * the host's current state. The destroy event first clears the supplied view model by reflection,
 * then marks the registry destroyed.
 */
package com.prirevik.fd.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.prirevik.fd.base.vm.BaseRecyclerViewVM

class VHLifecycleObserver(
        private val outerLifecycle: Lifecycle,
        private val lifecycle: LifecycleRegistry,
        private val vm: BaseRecyclerViewVM<*>?
) : LifecycleObserver {
    //outerLifecycle 是宿主的声明周期

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        //当前声明周期是Created时，localLifecycle也回到Created
        if (outerLifecycle.currentState == Lifecycle.State.CREATED) {
            lifecycle.safeSetCurrentState(Lifecycle.State.CREATED)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        if (outerLifecycle.currentState == Lifecycle.State.STARTED) {
            lifecycle.safeSetCurrentState(Lifecycle.State.STARTED)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // Resume moves to RESUMED with no check of the host state, unlike the other events.
        lifecycle.safeSetCurrentState(Lifecycle.State.RESUMED)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        if (outerLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.safeSetCurrentState(Lifecycle.State.STARTED)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        if (outerLifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.safeSetCurrentState(Lifecycle.State.CREATED)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {

        //viewModel清除
        reflectCallClear()
        lifecycle.safeSetCurrentState(Lifecycle.State.DESTROYED)
    }

    /**
     * Any exception thrown while setting the state is swallowed, so a rejected move does not
     * escape into the host's event dispatch.
     */
    private fun LifecycleRegistry.safeSetCurrentState(state: Lifecycle.State) {
        try {
            currentState = state
        } catch (e: Exception) {
        }
    }

    /**
     * ViewModel's clear method is not public, so it is reached by reflection; a null vm makes
     * invoke throw, and that exception is caught and printed.
     */
    private fun reflectCallClear() {
        try {
            ViewModel::class.java.getDeclaredMethod("clear").run {
                isAccessible = true
                invoke(vm)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
