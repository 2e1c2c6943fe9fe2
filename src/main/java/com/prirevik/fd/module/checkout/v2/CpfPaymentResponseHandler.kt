package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.BaseResponse

/**
 * Callback for the CPF payment request; accepts the response and does nothing with it.
 */
object CpfPaymentResponseHandler : (BaseResponse<Void>) -> Unit {
    override fun invoke(response: BaseResponse<Void>) {
        // The response is not used.
    }
}
