/*
 * Copies an error's code and message into a new BaseResponse and passes it to onFailed.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError

class EditOrderFailure(private val onFailed: (Any?) -> Unit) {

    suspend operator fun invoke(e: ResponseError) {
        onFailed.invoke(BaseResponse<Any>(e.code, e.message))
    }
}
