/*
 * Adapts a BLIK payment-info request outcome to two plain lambdas. A success's payload goes to
 * onSucceeded, and an error is passed unchanged to onFailed.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.coroutine.RequestCallback

class BlikPayInfoCallback(
    private val onSucceeded: (PaymentinfoData) -> Unit,
    private val onFailed: (ResponseError) -> Unit
) : RequestCallback<PaymentinfoData> {

    override suspend fun onSuccess(result: ResponseSuccess<PaymentinfoData>) {
        onSucceeded(result.data)
    }

    override suspend fun onError(error: ResponseError) {
        onFailed(error)
    }

    /**
     * Handle-code outcomes reach neither lambda.
     */
    override suspend fun onHandleCode(code: ResponseHandleCode) {
    }
}
