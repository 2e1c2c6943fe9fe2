/*
 * Base for item view models used by BaseRecyclerViewVH, which fills in the binding, context,
 * referrer and uri before bind is called for each row. Streams built with bindUntilEvent end when
 * ON_DESTROY is emitted on clearing.
 */
package com.prirevik.fd.base.vm

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel

import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.prirevik.fd.base.RxLifecycle
import com.prirevik.fd.base.RxLifecycleTransformer

import io.reactivex.subjects.BehaviorSubject

abstract class BaseRecyclerViewVM<M> : ViewModel() {
    abstract fun bind(data: M, position: Int)
    /**
     * Reading these lateinit fields before a holder assigns them throws.
     */
    lateinit var viewDataBinding: ViewDataBinding

    lateinit var context: Context

    lateinit var screenReferrer: String

    lateinit var uri: String

    protected val subject: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()

    protected fun <T> bindUntilEvent(event: Lifecycle.Event): RxLifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent<T>(subject, event)

    override fun onCleared() {
        subject.onNext(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }

    var preLoadSizeProvider: ViewPreloadSizeProvider<*>? = null
    /**
     * Does nothing while preLoadSizeProvider is null.
     */
    fun preLoadBindView(view: View) {
        preLoadSizeProvider?.setView(view)
    }
}
