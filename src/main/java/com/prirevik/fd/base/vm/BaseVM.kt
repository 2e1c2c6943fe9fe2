/*
 * Plain view model that keeps an optional Bundle, readable or overridable through getBundle. It
 * ends streams built with bindUntilEvent by emitting ON_DESTROY when cleared.
 */
package com.prirevik.fd.base.vm

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel

import com.prirevik.fd.base.RxLifecycle
import com.prirevik.fd.base.RxLifecycleTransformer

import io.reactivex.subjects.BehaviorSubject

open class BaseVM(
        private val bundle: Bundle? = null
) : ViewModel() {
    open fun getBundle() = bundle


    protected val subject: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()

    protected fun <T> bindUntilEvent(event: Lifecycle.Event): RxLifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent<T>(subject, event)

    override fun onCleared() {
        subject.onNext(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }
}
