/*
 * Adapts the RxJava Observer so that subclasses implement onNext1 and onError1, while the
 * completion and network-error hooks are optional. Every error reaches onError1 with code -1.
 */
package com.prirevik.fd.base.net

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class MyObserver<T>:Observer<T>{
    override fun onSubscribe(d: Disposable) {
    }

    abstract  fun onNext1(bean: T)
    override fun onNext(it: T) {
        onNext1(it)
    }

    protected open  fun onComplete1(){

    }
    override fun onComplete() {
        onComplete1()
    }

    protected open fun onNetError() {

    }

    /**
     * For a 502 or 504 the message is empty and onNetError follows, since NetworkException has
     * already shown a toast; any other error gets the retry text and a printed stack trace.
     */
    override fun onError(e: Throwable) {
        if (NetworkException.handleException(e)) {
            onError1(-1, "")
            onNetError()
        } else {
            val text = CommonUtil.getText(R.string.home_refresh_retry)
            onError1(-1,text)
            e.printStackTrace()
        }
    }

    abstract fun onError1(code: Int, msg: String)
}
