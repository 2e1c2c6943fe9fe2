/*
 * A recycler view model typed on BaseRecyclerViewModel whose bind ignores both the data and the
 * position.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel

class OrderCancelReasonTitleRVVM : BaseRecyclerViewVM<BaseRecyclerViewModel>() {

    override fun bind(data: BaseRecyclerViewModel, position: Int) {
    }
}
