/*
 * Runs the Pix payment-info lookup for a nullable order number through the network service.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

class PixPayInfoRequest(private val orderSn: String?) {

    suspend fun request() =
        KApi.instance.netPageService.getPixPaymentInfoByPaymentCode(
            orderSn = orderSn
        )

}
