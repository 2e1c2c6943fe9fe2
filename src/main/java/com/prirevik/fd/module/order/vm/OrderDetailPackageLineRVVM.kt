/*
 * Stores the OrderPackageLine passed to bind in model, which stays null before the first bind.
 */
package com.prirevik.fd.module.order.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.module.order.model.OrderPackageLine

class OrderDetailPackageLineRVVM : BaseRecyclerViewVM<OrderPackageLine>() {
    var model: OrderPackageLine? = null

    override fun bind(data: OrderPackageLine, position: Int) {
        model = data
    }
}
