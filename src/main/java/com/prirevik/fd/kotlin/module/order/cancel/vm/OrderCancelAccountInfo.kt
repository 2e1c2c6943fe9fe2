package com.prirevik.fd.kotlin.module.order.cancel.vm

import com.prirevik.fd.bean.BaseRecyclerViewModel

/**
 * Row model of the bank account row shown for wire-transfer orders; the entered values live in
 * the row's input fields, so it carries only its view type
 * (OrderCancelVM.TYPE_CANCEL_ORDER_ACCOUNT_INFO).
 */
class OrderCancelAccountInfo : BaseRecyclerViewModel() {
    /**
     * Rows are told apart only by this type, so it must stay distinct from the other row types.
     */
    override fun getItemViewType() = OrderCancelVM.TYPE_CANCEL_ORDER_ACCOUNT_INFO
}
