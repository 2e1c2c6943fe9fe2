/*
 * Converts one order page into typed list rows and an optional next-page cursor.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

fun OrderListPageData.convertFromDomain(isPull: Boolean, type: Int, f: (Paging) -> MultiTypeRecyclerItemData): PullLoadBO {
    val modelList = mutableListOf<MultiTypeRecyclerItemData>()
    // The notice row goes first, and only on a pull refresh with a non-empty notice.
    if (isPull) {
        notice?.let {
            if (it.isNotEmpty()) {
                modelList.add(MultiTypeRecyclerItemData(1010, it))
            }
        }
    }
    modelList.addAll(orders?.map {
        MultiTypeRecyclerItemData(type, it)
    } ?: listOf())
    // Null or empty orders yield null paging, while any order yields a Paging built from after.
    val pagingData = if (orders.isNullOrEmpty()) {
        if (isPull) modelList.add(MultiTypeRecyclerItemData(1050, "")) // 下拉刷新无数据时，显示空数据页面
        null
    } else Paging(Cursors("$after"))
    return PullLoadBO(Int.MAX_VALUE, modelList, pagingData)
}
