/*
 * Converts an order list page into a pull-refresh PullLoadBO. The
 * OrderStatusListPLPullPagingMapper built on this handler reads OrderStatusListPL back through its
 * pl, and the nullable function passed as b runs before the result is returned.
 */
package com.prirevik.fd.kotlin.module.order

import com.prirevik.common.util.L
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.bean.convertFromDomain

internal class PullHandler(internal val pl: OrderStatusListPL<*>, private val b: (() -> Unit)?) : Function1<OrderListPageData, PullLoadBO> {

    override fun invoke(it: OrderListPageData): PullLoadBO {
        L.v("FlashSalePL pull sucess")
        // Converts the page as a pull refresh; the optional callback runs only after conversion
        // succeeds.
        val bo = it.convertFromDomain(isPull = true, 1015, OrderStatusListPLPullPagingMapper(this))
        // Null callback is skipped; the converted result is returned either way.
        b?.invoke()
        return bo
    }
}
