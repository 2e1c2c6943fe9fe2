/*
 * Factory that builds a new OrderDetailGoodsRVVM on each call. It wires the item to the activity's
 * view model, to a lambda that reads mOrderSn when called, and to the activity's reorder request.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.module.order.vm.OrderDetailGoodsRVVM

class OrderPackageGoodsVH(
    private val activity: OrderDetailActivity
) : () -> OrderDetailGoodsRVVM {

    override fun invoke(): OrderDetailGoodsRVVM {
        return OrderDetailGoodsRVVM(
            activity.mViewModel,
            orderSn = {
                activity.mOrderSn
            },
            requestReorderGoods = { recId, orderStatusId ->
                activity.requestReorderGoods(recId, orderStatusId)
            }
        )
    }
}
