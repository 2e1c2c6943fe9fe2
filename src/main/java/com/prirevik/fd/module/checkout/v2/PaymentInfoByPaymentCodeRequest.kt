/*
 * Keeps an order number and a payment code for one suspending payment-info lookup through the
 * shared network service.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

class PaymentInfoByPaymentCodeRequest(
    private val orderSn: String?,
    private val paymentCode: String
) {
    suspend fun request() = KApi.instance.netPageService.getPaymentInfoByPaymentCode(
        orderSn = orderSn,
        paymentCode = paymentCode
    )
}
