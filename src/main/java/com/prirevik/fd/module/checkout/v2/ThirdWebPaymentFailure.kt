/*
 * Wraps a failed response's code and message in a BaseResponse for onFailed.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError

fun handleFailure(error: ResponseError, onFailed: (BaseResponse<Any>) -> Unit) {
    onFailed(BaseResponse(error.code,error.message))
}
