/*
 * Turns an order list page into a load-more PullLoadBO; the OrderStatusListPLLoadPagingMapper made
 * from this handler reads its pl, so each paging's item data comes from
 * OrderStatusListPL.getPaging.
 */
package com.prirevik.fd.kotlin.module.order

import com.prirevik.common.util.L
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.bean.convertFromDomain

internal class LoadHandler(internal val pl: OrderStatusListPL<*>) :
    ((OrderListPageData) -> PullLoadBO) {
    /**
     * Builds a load-more result (isPull = false) using the presenter's getPaging for each page's
     * items.
     */
    override fun invoke(it: OrderListPageData): PullLoadBO {
        L.v("OrderStatusListPL pull sucess")
        return it.convertFromDomain(isPull = false, 1015, OrderStatusListPLLoadPagingMapper(this))
    }
}
