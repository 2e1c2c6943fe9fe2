/*
 * Repackages the error's code and message as a BaseResponse for the failure callback.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError

internal suspend fun ResponseError.checkoutPageDataFailed(onFailed: (BaseResponse<Any?>) -> Unit) {
    onFailed(BaseResponse(code, message))
}
