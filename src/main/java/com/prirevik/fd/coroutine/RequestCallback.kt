package com.prirevik.fd.coroutine

import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess

/**
 * Result callback of the coroutine request helpers (see CoroutineRequest.kt). All three run on the
 * main thread; a caller overrides only those it needs.
 */
interface RequestCallback<T> {

    /** The reply had an accepted code and data. */
    suspend fun onSuccess(result: ResponseSuccess<T>) {}

    /** The reply carried an error code, or the request threw. */
    suspend fun onError(error: ResponseError) {}

    /** An error code that handleResponseCode did not deal with itself. */
    suspend fun onHandleCode(code: ResponseHandleCode) {}
}
