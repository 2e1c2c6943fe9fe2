/*
 * Base Android view model for screens that load data. loading and responseStatus carry one-off
 * events, and the network-error and empty-state retries both rerun loadData. A BehaviorSubject of
 * lifecycle events lets Rx streams built with bindUntilEvent stop when the model is cleared.
 */
package com.prirevik.fd.base.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle

import com.prirevik.fd.base.RxLifecycle
import com.prirevik.fd.base.RxLifecycleTransformer
import com.prirevik.fd.bean.ResponseStatus
import com.prirevik.fd.livedata.SingleLiveEvent

import io.reactivex.subjects.BehaviorSubject

abstract class BaseMvvmVm(application: Application): AndroidViewModel(application) {


    var loading: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var responseStatus: SingleLiveEvent<ResponseStatus> = SingleLiveEvent()

    abstract fun setup(lifecycle: Lifecycle)

    var screenReference: String = ""

    var uri: String = ""

    protected val subject: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()

    protected fun <T> bindUntilEvent(event: Lifecycle.Event): RxLifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent<T>(subject, event)

    abstract fun loadData()

    override fun onCleared() {
        // Emitting ON_DESTROY before super ends any stream bound to that event.
        subject.onNext(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }

    open fun onNetworkErrorClick() {
        loadData()
    }

    open fun onEmptyClick() {
        loadData()
    }

    fun handlerResponseStatus(status: ResponseStatus) {
        // Reporting any status also ends loading, so callers do not need to clear it separately.
        this.loading.value = false
        responseStatus.value = status
    }

}
