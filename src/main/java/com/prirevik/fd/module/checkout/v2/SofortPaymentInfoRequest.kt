/*
 * Requests Sofort payment info for a nullable order number through the network service's coroutine
 * call.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

class SofortPaymentInfoRequest(private val orderSn: String?) {

    suspend fun request() =
        KApi.instance.netPageService.getSofortPayInfoCoroutine(orderSn = orderSn)

}
