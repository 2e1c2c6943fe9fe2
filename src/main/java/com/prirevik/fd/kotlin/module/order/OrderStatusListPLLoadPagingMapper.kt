/*
 * Reaches OrderStatusListPL.getPaging through the LoadHandler's pl; a null result throws at the !!
 * rather than yielding a null item.
 */
package com.prirevik.fd.kotlin.module.order

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Paging

/**
 * Maps a paging request to item data by delegating to the owning presenter's getPaging.
 */
internal class OrderStatusListPLLoadPagingMapper(private val load: LoadHandler) :
    ((Paging) -> MultiTypeRecyclerItemData) {
    override fun invoke(paging: Paging): MultiTypeRecyclerItemData {
        return load.pl.getPaging(paging)!!

    }
}
