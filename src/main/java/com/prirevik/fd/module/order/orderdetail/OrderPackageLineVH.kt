/*
 * Stateless singleton factory that returns a new OrderDetailPackageLineRVVM on each call.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.module.order.vm.OrderDetailPackageLineRVVM

object OrderPackageLineVH : () -> OrderDetailPackageLineRVVM {

    override fun invoke(): OrderDetailPackageLineRVVM {
        return OrderDetailPackageLineRVVM()
    }
}
