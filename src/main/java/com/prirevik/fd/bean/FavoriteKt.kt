/*
 * Converts a favorites page into a PullLoadBO whose rows all use the caller's view type.
 */
@file:JvmName("FavoriteKt")

package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

fun FavoritesList.convertFromDomain(type: Int) : PullLoadBO {
    val list = mutableListOf<MultiTypeRecyclerItemData>()

    val dataList = favorites_list?.map {
        MultiTypeRecyclerItemData(mViewType = type, mData = it as Any)
    }
    dataList?.let { list.addAll(it) }

    // 记录分页结果
    val paging = if(list.size > 0 && after != null) {
        Paging(Cursors(after.toString()))
    } else null

    return PullLoadBO(favorites_count ?: 0, list, if(list.isNotEmpty()) paging else null)
}
