/*
 * Stateless singleton factory that returns a new OrderDetailPackageStatusContentRVVM each time it
 * is invoked.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.module.order.vm.OrderDetailPackageStatusContentRVVM

object OrderPackageTrackContentVH : () -> OrderDetailPackageStatusContentRVVM {

    override fun invoke(): OrderDetailPackageStatusContentRVVM {
        return OrderDetailPackageStatusContentRVVM()
    }
}
