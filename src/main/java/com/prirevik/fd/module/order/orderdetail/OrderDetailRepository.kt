/*
 * Wraps four order-related network calls in the shared request helper, each launched with the
 * scope given at construction. Each method that has a success callback hands it the response's
 * data field. Failures reach callers only as a bare callback, except receiveOrder, which forwards
 * the code and message. updateTicketSwitchStatus passes no failure handler at all.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.ReorderResult
import com.prirevik.fd.bean.model.OrderBean
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

/**
 * The same scope is passed to every request call made by this repository.
 */
class OrderDetailRepository(private val scope: CoroutineScope) {
    fun getOrderDetailInfo(
        orderSn: String,
        onFailed: () -> Unit,
        onSuccess: (data: OrderDetailBean) -> Unit
    ) {
        request(scope, {
            onSuccess(it.data)
        }, {
            onFailed()
        }, block = {
            KApi.instance.netPageService.getOrderDetailInfoCoroutine(
                orderSn = orderSn
            )
        })
    }

    fun receiveOrder(
        orderSn: String,
        onFailed: (BusinessStatus) -> Unit,
        onSuccess: (data: OrderBean) -> Unit
    ) {
        // The failure's code and message are copied into a BusinessStatus so the caller can tell
        // why receiving failed.
        request(scope, {
            onSuccess(it.data)
        }, { it ->
            onFailed(
                BusinessStatus(code = it.code, msg = it.message)
            )
        }, block = {
            KApi.instance.netPageService.receiveGoodsCoroutine(
                orderSn = orderSn
            )
        })
    }

    fun reorderGoods(
        recId: String,
        orderSn: String,
        onFailed: () -> Unit,
        onSuccess: (data: ReorderResult) -> Unit
    ) {
        request(scope, {
            onSuccess(it.data)
        }, {
            onFailed()
        }, block = {
            KApi.instance.netPageService.doOrderGoodsReorderRequestCoroutine(
                orderSn = orderSn,
                recId = recId
            )
        })
    }

    /**
     * Sends fixed status and type values, and reports success only.
     */
    fun updateTicketSwitchStatus(
        onSuccess: () -> Unit
    ) {
        request(scope, {
            onSuccess()
        }, block = {
            KApi.instance.netPageService.setSwitchStatusCorountines(
                status = "open",
                type = "5"
            )
        })
    }
}
