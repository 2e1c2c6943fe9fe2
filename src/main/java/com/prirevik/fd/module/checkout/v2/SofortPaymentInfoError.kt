/*
 * Signals a failed Sofort payment-info request through a no-argument lambda, ignoring the error
 * itself.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError

class SofortPaymentInfoError(private val onFailed: () -> Unit) {

    suspend fun handle(responseError: ResponseError) {
        onFailed.invoke()
    }
}
