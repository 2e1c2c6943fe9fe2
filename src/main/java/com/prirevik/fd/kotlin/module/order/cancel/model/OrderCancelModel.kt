/*
 * Holds cancel reasons, a nullable order and a nullable refund amount as one list model.
 */
package com.prirevik.fd.kotlin.module.order.cancel.model

import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Order

data class OrderCancelModel(val cancelReason: List<OrderCancelReason>, val orderInfo: Order?, val refundAmount: String?): BaseRecyclerViewModel()
