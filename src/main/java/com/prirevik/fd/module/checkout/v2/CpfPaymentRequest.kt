/*
 * Invoking this passes the stored order number and code, both nullable, to cpfPayment.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

class CpfPaymentRequest(
    private val orderSn: String?,
    private val code: String?
) {

    suspend operator fun invoke() =
        KApi.instance.netPageService.cpfPayment(orderSn = orderSn, code = code)
}
