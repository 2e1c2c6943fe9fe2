/*
 * Binds the free-text "other" reason row. bind keeps the reason and hands its input field to the
 * callback, and onClick makes this reason's code the selected one in the shared contract.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import android.widget.EditText
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.databinding.ItemOrderCancelOtherReasonLayoutBinding
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelReason

class OrderCancelOtherReasonRVVM(val orderCancelContract: OrderCancelContract, val editText: (EditText) -> Unit) : BaseRecyclerViewVM<OrderCancelReason>() {

    var mode: OrderCancelReason? = null

    override fun bind(data: OrderCancelReason, position: Int) {
        mode = data
        (viewDataBinding as ItemOrderCancelOtherReasonLayoutBinding).apply {
            editText(othersReason)
        }
    }

    fun onClick() {
        // Nothing happens when this reason is already selected; otherwise any earlier subreason
        // choice is cleared.
        if (orderCancelContract.selectCode.value != mode?.code) {
            orderCancelContract.hideSoftInput()
            orderCancelContract.selectCode.value = mode?.code
            orderCancelContract.selectSubCode.value = null
        }
    }
}
