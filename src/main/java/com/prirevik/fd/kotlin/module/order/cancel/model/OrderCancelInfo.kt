/*
 * Wraps a possibly null Order as a list item reporting view type 1.
 */
package com.prirevik.fd.kotlin.module.order.cancel.model

import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Order

data class OrderCancelInfo(val orderInfo: Order?): BaseRecyclerViewModel() {
    override fun getItemViewType() = 1
}
