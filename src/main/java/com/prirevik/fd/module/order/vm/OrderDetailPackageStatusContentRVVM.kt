/*
 * Stores the OrderPackageTrackContent passed to bind in model, replacing it when a recycled row is
 * rebound; null before the first bind.
 */
package com.prirevik.fd.module.order.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.module.order.model.OrderPackageTrackContent

class OrderDetailPackageStatusContentRVVM : BaseRecyclerViewVM<OrderPackageTrackContent>() {
    var model: OrderPackageTrackContent? = null

    override fun bind(data: OrderPackageTrackContent, position: Int) {
        model = data
    }
}
