/*
 * Bundles one page of orders with notices, an after value and a return-activity flag.
 */
package com.prirevik.fd.bean

data class OrderListPageData(
    val orders: List<Order>?,
    val after: Int,
    val notice:List<MiddleData>?,
    val isReturnActive: Boolean,
)
