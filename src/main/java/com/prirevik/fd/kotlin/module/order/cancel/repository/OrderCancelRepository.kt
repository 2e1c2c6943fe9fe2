/*
 * Wraps two order-cancellation network calls: one fetches cancellation data for an order, the
 * other submits a cancellation with refund and bank details. Both run in the coroutine scope given
 * to the constructor. Each unwraps its response's data for the success lambda, and signals failure
 * to the error lambda without any details.
 */
package com.prirevik.fd.kotlin.module.order.cancel.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelModel
import com.prirevik.fd.kotlin.module.order.cancel.model.PostOrderCancelModel
import kotlinx.coroutines.CoroutineScope

class OrderCancelRepository(private val scope: CoroutineScope) {

    fun getOrderCancel(
        orderSn: String,
        vm: BaseMvvmVm,
        onSuccess: (OrderCancelModel) -> Unit,
        onError: () -> Unit
    ) {
        // Unlike postOrderCancel, this call goes through the view model's request helper with the
        // repository's scope. Only the response's data field reaches onSuccess, and the error
        // value is dropped before onError.
        vm.request(scope, onSuccess = { onSuccess(it.data) }, onError = { onError() }) {
            // The reason argument is the fixed literal "reason", not taken from any input.
            KApi.instance.netPageService.getOrderCancel(reason = "reason", orderSn = orderSn)
        }
    }

    fun postOrderCancel(
        orderSn: String,
        code: Int,
        refundAmount: String,
        reasonContent: String,
        iBan: String,
        accountName: String,
        bic: String,
        onSuccess: (PostOrderCancelModel) -> Unit,
        onError: () -> Unit
    ) {
        scope.request(
            object : RequestCallback<PostOrderCancelModel> {
                override suspend fun onSuccess(result: ResponseSuccess<PostOrderCancelModel>) {
                    onSuccess(result.data)
                }

                override suspend fun onError(error: ResponseError) {
                    onError()
                }

                // Handle-code responses have an empty body here, so neither caller lambda is
                // invoked for them.
                override suspend fun onHandleCode(code: ResponseHandleCode) {
                }
            }
        ) {
            // Every value is sent as a string map entry, so the numeric reason code is converted
            // with toString; for example, code 3 is sent as "3".
            KApi.instance.netPageService.postOrderCancel(
                map =
                hashMapOf(
                    "order_sn" to orderSn,
                    "reason" to code.toString(),
                    "refund_amount" to refundAmount,
                    "reason_content" to reasonContent,
                    "iban" to iBan,
                    "account_name" to accountName,
                    "bic" to bic
                )
            )
        }
    }
}
