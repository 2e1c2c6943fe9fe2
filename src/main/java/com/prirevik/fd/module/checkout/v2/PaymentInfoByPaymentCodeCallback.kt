/*
 * Adapts a RequestCallback for payment info looked up by payment code into two lambdas. Successful
 * data goes to onSuccess and errors go to onFailed. Handle-code responses go to CommonUtil.ToastL
 * instead of either lambda.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.utils.CommonUtil

class PaymentInfoByPaymentCodeCallback(
    private val onSuccess: (PaymentinfoData?) -> Unit,
    private val onFailed: (BaseResponse<*>) -> Unit
) :
    RequestCallback<PaymentinfoData?> {

    override suspend fun onSuccess(result: ResponseSuccess<PaymentinfoData?>) {
        onSuccess.invoke(result.data)
    }

    override suspend fun onError(error: ResponseError) {
        // The error is rewrapped as a BaseResponse with a Void type parameter, so callers get only
        // its code and message.
        onFailed.invoke(BaseResponse<Void>(error.code, error.message))
    }

    override suspend fun onHandleCode(code: ResponseHandleCode) {
        // code 10097 is not shown to the user
        if (code.code != 10097) {
            CommonUtil.ToastL(code.message)
        }
    }
}
