/*
 * Factory for OrderDetailPackageTitleRVVM. Its lambda opens the order status screen with the order
 * number, the order place time and the value the lambda receives.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM
import com.prirevik.fd.utils.ActivityUtil

class OrderPackageTitleVH(
    private val activity: OrderDetailActivity
) : () -> OrderDetailPackageTitleRVVM {

    override fun invoke(): OrderDetailPackageTitleRVVM {
        return OrderDetailPackageTitleRVVM {
            ActivityUtil.toOrderStatusAty(activity.mContext, activity.mOrderSn, activity.mViewModel.orderPlaceTime, it)
        }
    }
}
