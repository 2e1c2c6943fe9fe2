/*
 * Fetches the current status of a Pix order on the coroutine scope given at construction. The
 * result goes to one of two callbacks: onSuccess for a successful response, onFailed with the
 * error.
 */
package com.prirevik.fd.module.payment.pix

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.PixOrderStatus
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class PixPaymentDetailRepository(
    private val scope: CoroutineScope
) {

    fun getCurrentPixOrderStatus(
        orderSn: String,
        onFailed: ((ResponseError) -> Unit),
        onSuccess: ((PixOrderStatus) -> Unit)
    ) {
        request(
            scope, onSuccess = {
                onSuccess(it.data)
            }, onError = {
                onFailed(it)
            }, block = {
                KApi.instance.netPageService.getPixPaymentOrderStatus(orderSn = orderSn)
            }
        )
    }
}
