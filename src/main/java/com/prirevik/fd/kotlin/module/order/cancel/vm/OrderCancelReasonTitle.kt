package com.prirevik.fd.kotlin.module.order.cancel.vm

import com.prirevik.fd.bean.BaseRecyclerViewModel

/**
 * Row model of the cancel-reason title row; it carries no data, only its view type
 * (OrderCancelVM.TYPE_CANCEL_ORDER_REASON_TITLE).
 */
class OrderCancelReasonTitle : BaseRecyclerViewModel() {
    /**
     * Rows are told apart only by this type, so it must stay unique.
     */
    override fun getItemViewType() = OrderCancelVM.TYPE_CANCEL_ORDER_REASON_TITLE
}
