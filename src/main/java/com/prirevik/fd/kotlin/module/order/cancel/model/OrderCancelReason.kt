package com.prirevik.fd.kotlin.module.order.cancel.model

import com.prirevik.fd.bean.BaseRecyclerViewModel

/**
 * The selected flag is mutable so a row can be toggled in place; it starts false, and children may
 * be null.
 */
data class OrderCancelReason(val code: Int, val content: String, val children: List<OrderCancelReason>?, var selected: Boolean? = false): BaseRecyclerViewModel() {
    // reason code 105 is shown with its own item layout
    override fun getItemViewType() = if (code == 105) 4 else 3
}
