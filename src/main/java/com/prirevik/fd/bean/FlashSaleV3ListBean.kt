/*
 * Turns one page of flash-sale goods into pull-to-load list rows.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

import java.util.ArrayList

data class FlashSaleV3ListBean(
    val filter_sort: ArrayList<FilterSortBean>,
    val goodsList: List<Goods>,
    val isEnd: Boolean,
    val page: Int,
) {
    var paging: Paging? = null

    fun convert2Domain(
        type: Int,
        f: (Paging?) -> MultiTypeRecyclerItemData?,
    ) = ArrayList<MultiTypeRecyclerItemData>().run {
        goodsList.forEach { add(MultiTypeRecyclerItemData(type, it)) }
        // Passes the row count and the rows, plus a next cursor only while isEnd is false, so a
        // null cursor marks the last page.
        PullLoadBO(
            size,
            this,
            isEnd.takeUnless { it }?.run { Paging(Cursors("next")) }
        )
    }
}
