/*
 * Fetches third-party web payment info for an order and payment code; orderSn may be null.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getThirdWebPayInfo(orderSn: String?, paymentCode: String) =
    KApi.instance.netPageService.getThirdWebPayInfo(orderSn = orderSn, paymentCode = paymentCode)
