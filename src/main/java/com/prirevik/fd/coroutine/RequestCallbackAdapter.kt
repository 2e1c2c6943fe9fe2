package com.prirevik.fd.coroutine

import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess

/**
 * RequestCallback with every callback doing nothing, for subclasses that override some of them
 * and call super first.
 */
open class RequestCallbackAdapter<T> : RequestCallback<T> {

    /**
     * All bodies are empty, so calling super from an override adds nothing before or after the
     * subclass's own work.
     */
    override suspend fun onSuccess(result: ResponseSuccess<T>) {
    }

    override suspend fun onError(error: ResponseError) {
    }

    override suspend fun onHandleCode(code: ResponseHandleCode) {
    }
}
