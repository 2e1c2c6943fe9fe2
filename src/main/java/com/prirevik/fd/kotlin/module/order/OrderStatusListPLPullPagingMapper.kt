/*
 * The pull-refresh lookup goes through the PullHandler's pl; a null getPaging result throws at the
 * !!.
 */
package com.prirevik.fd.kotlin.module.order

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Paging

/**
 * Turns one paging into item data via the presenter held by the pull callback.
 */
internal class OrderStatusListPLPullPagingMapper(private val pull: PullHandler) : ((Paging) -> MultiTypeRecyclerItemData) {
    override fun invoke(paging: Paging) = pull.pl.getPaging(paging)!!
}
