/*
 * Invoking this sends the stored order number and BLIK code to the page service's payment-info
 * call.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

class BlikPayInfoRequest(
    private val orderSn: String?,
    private val blikCode: String
) {

    suspend operator fun invoke() =
        KApi.instance.netPageService.getBlikPaymentInfo(orderSn = orderSn, blikCode = blikCode)
}
