/*
 * Maps each Paging entry to a list item by delegating to the presenter's getPaging, which may
 * yield null.
 */
package com.prirevik.fd.kotlin.module.inquiries

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Paging

internal class PullPagingMapper(
    private val loader: PullLambda
) : (Paging) -> MultiTypeRecyclerItemData? {
    override fun invoke(paging: Paging): MultiTypeRecyclerItemData? = loader.pl.getPaging(paging)
}
