/*
 * Wraps order-screen network calls so that each one runs through request on the scope this
 * repository receives. Each method pairs a suspend block that calls KApi.instance.netPageService
 * with caller callbacks. On success, the payload is unwrapped from the response's data field
 * before it is handed over. The scope is the only state held here.
 */
package com.prirevik.fd.kotlin.module.order

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.bean.ReorderResult
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelModel
import kotlinx.coroutines.CoroutineScope

class OrderListRepository(private val scope: CoroutineScope) {

    fun updateNotificationStatus() {
        // The status and type values are fixed here. The success lambda ignores its result, so
        // callers get no feedback.
        request<Any>(
            scope, {_ -> },
            block = {
                KApi.instance.netPageService.setSwitchStatusCorountines(status = "open", type = "5")
            })
    }

    fun getOrderPageList(type: Int, after: Int, onSuccess: (OrderListPageData) -> Unit) {
        // Only success reaches the caller. The error lambda is empty, so a failed page load
        // produces no callback at all.
        request<OrderListPageData>(scope, {
            onSuccess(it.data)
        }, {_ -> },
            block = {
            KApi.instance.netPageService.getOrderListCoroutine(type = type, after = after)
            })
    }

    /**
     * recId may be null and is forwarded unchanged to the reorder request.
     */
    fun requestReorder(recId: String?,
                       orderSn: String,
                       onFailed: () -> Unit,
                       onSuccess: (ReorderResult) -> Unit) {
        request<ReorderResult>(scope, {
            onSuccess(it.data)
        }, {_ -> onFailed()},
            block = {
                KApi.instance.netPageService.doOrderGoodsReorderRequestCoroutine(orderSn = orderSn, recId = recId)
            })
    }

    fun delUnPaidOrder(orderSn: String, onSuccess: () -> Unit) {
        // No error callback is passed, so onSuccess is the caller's only signal.
        request<Any>(scope, {
                onSuccess()
        }, block = {
            KApi.instance.netPageService.delNoPaidOrderCoroutine(orderSn = orderSn)
        })
    }

    fun requestReceiveGoods(orderSn: String, onFailed: () -> Unit, onSuccess: (OrderBean) -> Unit) {
        request<OrderBean>(scope, {
            onSuccess(it.data)
        }, {_ -> onFailed()},
            block = {
                KApi.instance.netPageService.receiveGoodsCoroutine(orderSn = orderSn)
            })
    }

    fun getOrderCancel(orderSn: String, onSuccess: (OrderCancelModel) -> Unit, onError: () -> Unit) {

        // A full RequestCallback is used here instead of lambdas. Its onHandleCode is empty, so
        // handle codes trigger neither onSuccess nor onError.
        request<OrderCancelModel>(scope, object: RequestCallback<OrderCancelModel> {
            override suspend fun onSuccess(data: ResponseSuccess<OrderCancelModel>) {
                onSuccess.invoke(data.data)
            }

            override suspend fun onError(error: ResponseError) {
                onError.invoke()
            }

            override suspend fun onHandleCode(code: ResponseHandleCode) {
            }

        }, block = {
            KApi.instance.netPageService.getOrderCancel(act = "cancel", orderSn = orderSn)
        })
    }


    fun getOrderDetailStatus(orderSn: String,
                             onFailed: (ResponseError) -> Unit,
                             onSuccess: (OrderDetailBean) -> Unit) {
        request<OrderDetailBean>(scope, {
            onSuccess(it.data)
        }, {onFailed(it)},
            block = {
                KApi.instance.netPageService.getOrderDetailInfoCoroutine(orderSn = orderSn)
            })
    }
}
