/*
 * Rewraps an error's code and message as a BaseResponse and hands that to onFailed.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError

class CpfPaymentFailure(private val onFailed: (Any?) -> Unit) {

    suspend operator fun invoke(e: ResponseError) {
        onFailed.invoke(BaseResponse<Any>(e.code, e.message))
    }
}
