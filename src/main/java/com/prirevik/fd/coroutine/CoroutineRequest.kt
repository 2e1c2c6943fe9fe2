/*
 * Runs a suspending request block on Dispatchers.IO and delivers its BaseResponse to callbacks on
 * the main thread. Every public overload takes either lambdas or a RequestCallback, and runs
 * either on a plain scope or from a BaseMvvmVm. Each one launches on the given scope and
 * dispatcher and then calls coroutineScopeBlock. That function sorts the response into success or
 * error, reports a status to the view model if one is passed, and invokes the callback.
 */
package com.prirevik.fd.coroutine

import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.extensions.handleResponseCode

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

inline fun <T> request(
    scope: CoroutineScope, noinline onSuccess: suspend ((ResponseSuccess<T>) -> Unit) = {},
    noinline onError: suspend ((ResponseError) -> Unit) = {}, noinline onHandleCode: suspend ((ResponseHandleCode) -> Unit) = {},
    dispatcher: CoroutineDispatcher = Dispatchers.Main, code: IntArray = intArrayOf(0),
    noinline block: suspend CoroutineScope.() -> BaseResponse<T?>
): Job {
    // Each lambda sits in a RequestCallbackAdapter override that calls the adapter's own method
    // first and then the caller's lambda. Any lambda left unset defaults to a no-op.
    return request(
        scope,
        object: RequestCallbackAdapter<T>() {
            override suspend fun onSuccess(result: ResponseSuccess<T>) {
                super.onSuccess(result)
                onSuccess.invoke(result)
            }

            override suspend fun onError(error: ResponseError) {
                super.onError(error)
                onError.invoke(error)
            }

            override suspend fun onHandleCode(code: ResponseHandleCode) {
                super.onHandleCode(code)
                onHandleCode.invoke(code)
            }
        },
        dispatcher, code, block
    )
}

/**
 * 扩展出协程发起请求，成功后主线程请求回调
 */
fun <T> request(
    scope: CoroutineScope,
    callback: RequestCallback<T>? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    code: IntArray = intArrayOf(0),
    block: suspend CoroutineScope.() -> BaseResponse<T?>
): Job {
    //IO 线程执行请求，Main线程回调
    return scope.launch(dispatcher) {
        // No view model is passed here, so no status is reported and only the callback hears the
        // outcome.
        coroutineScopeBlock(callback, null, dispatcher, code, block)
    }
}

/** The same two requests called on the scope: scope.request(onSuccess = ..., onError = ...) { ... }. */
@JvmName("requestOn")
inline fun <T> CoroutineScope.request(
    noinline onSuccess: suspend ((ResponseSuccess<T>) -> Unit) = {},
    noinline onError: suspend ((ResponseError) -> Unit) = {}, noinline onHandleCode: suspend ((ResponseHandleCode) -> Unit) = {},
    dispatcher: CoroutineDispatcher = Dispatchers.Main, code: IntArray = intArrayOf(0),
    noinline block: suspend CoroutineScope.() -> BaseResponse<T?>
): Job = request(scope = this, onSuccess = onSuccess, onError = onError, onHandleCode = onHandleCode, dispatcher = dispatcher, code = code, block = block)

/**
 * The receiver compiles to the first JVM parameter. Without a distinct JVM name, this function
 * would therefore share a signature with the top-level overload that takes scope first, and the
 * same applies to the lambda pair above.
 */
@JvmName("requestOn")
fun <T> CoroutineScope.request(
    callback: RequestCallback<T>?, dispatcher: CoroutineDispatcher = Dispatchers.Main, code: IntArray = intArrayOf(0),
    block: suspend CoroutineScope.() -> BaseResponse<T?>
): Job = request(scope = this, callback = callback, dispatcher = dispatcher, code = code, block = block)

/**
 * It uses the same wrapping as the top-level version but resolves to the BaseMvvmVm overload, so
 * the view model also gets a status.
 */
inline fun <T> BaseMvvmVm.request(
    scope: CoroutineScope, noinline onSuccess: suspend ((ResponseSuccess<T>) -> Unit) = {},
    noinline onError: suspend ((ResponseError) -> Unit) = {}, noinline onHandleCode: suspend ((ResponseHandleCode) -> Unit) = {},
    dispatcher: CoroutineDispatcher = Dispatchers.Main, code: IntArray = intArrayOf(0),
    noinline block: suspend CoroutineScope.() -> BaseResponse<T?>
): Job {
    return this.request(
        scope,
        object: RequestCallbackAdapter<T>() {
            override suspend fun onSuccess(result: ResponseSuccess<T>) {
                super.onSuccess(result)
                onSuccess.invoke(result)
            }

            override suspend fun onError(error: ResponseError) {
                super.onError(error)
                onError.invoke(error)
            }

            override suspend fun onHandleCode(code: ResponseHandleCode) {
                super.onHandleCode(code)
                onHandleCode.invoke(code)
            }
        },
        dispatcher, code, block
    )
}

/**
 * 扩展出协程发起请求，成功后主线程请求回调
 */
fun <T> BaseMvvmVm.request(
    scope: CoroutineScope,
    callback: RequestCallback<T>? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    code: IntArray = intArrayOf(0),
    block: suspend CoroutineScope.() -> BaseResponse<T?>
): Job {
    //IO 线程执行请求，Main线程回调
    return scope.launch(dispatcher) {
        // Passing the view model as vm makes coroutineScopeBlock report a status to it before each
        // callback.
        coroutineScopeBlock(callback, this@request, dispatcher, code, block)
    }
}

internal suspend fun <T> coroutineScopeBlock(
    callback: RequestCallback<T>? = null,
    vm: BaseMvvmVm? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    code: IntArray = intArrayOf(0),
    block: suspend CoroutineScope.() -> BaseResponse<T?>
) {
    try {
        // The block always runs on IO. The given dispatcher only chooses where the launch starts
        // and whether callbacks must switch to Main.
        val response = withContext(Dispatchers.IO) {
            block()
        }

        //请求成功主线程回调
        dispatcher.safeResumeToMain {
            // Success needs a code listed in code and non-null data. With the default
            // intArrayOf(0), code 0 with data succeeds, while code 200 with data fails. Passing
            // intArrayOf(0, 200) makes that second case succeed too.
            if (code.contains(response.code) && response.data != null) {
                vm?.handlerResponseStatus(SuccessResponseStatus())
                callback?.onSuccess(ResponseSuccess(response.data!!, response.code))
            } else {
                vm?.handlerResponseStatus(NetworkErrorResponseStatus(response.msg))
                // onHandleCode fires only when handleResponseCode returns false. onError follows
                // in both cases.
                if (!handleResponseCode(response.code)) {
                    //未知数据
                    callback?.onHandleCode(ResponseHandleCode(response.code, response.msg))
                }
                callback?.onError(
                    ResponseError(code = response.code, message = response.msg ?: "")
                )
            }
        }
    } catch (e: Exception) {
        //网络请求过程中发生异常
        dispatcher.safeResumeToMain {
            //避免被取消的协程再回调给上层
            if (e !is CancellationException) {
                // This also catches exceptions thrown by the callbacks inside the try, so onError
                // can follow a failed onSuccess. Cancellations skip the status and the callbacks
                // but are still printed.
                vm?.handlerResponseStatus(NetworkErrorResponseStatus())
                callback?.onError(ResponseError(e))
            }
            //排查请求报错
            e.printStackTrace()
        }
    }
}

/**
 * 是否是主线程调用的
 */
internal suspend fun CoroutineDispatcher.safeResumeToMain(block: suspend () -> Unit) {
    // The dispatcher is compared with Dispatchers.Main by equality. Any other dispatcher makes the
    // block run through withContext(Dispatchers.Main).
    if (this != Dispatchers.Main) {
        withContext(Dispatchers.Main) {
            block()
        }
    } else {
        block()
    }
}
