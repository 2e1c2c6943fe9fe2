package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.module.order.vm.OrderDetailGoodsRVVM

/**
 * Builds goods rows tied to this activity's view model.
 */
class OrderPackageGoodsVH(
    private val activity: OrderDetailActivity
) : () -> OrderDetailGoodsRVVM {

    override fun invoke(): OrderDetailGoodsRVVM {
        return OrderDetailGoodsRVVM(
            activity.mViewModel,
            orderSnStr = {
                activity.mOrderSn
            },
            onReorder = { goods, orderI ->
                activity.requestReorderGoods(goods, orderI)
            }
        )
    }
}
