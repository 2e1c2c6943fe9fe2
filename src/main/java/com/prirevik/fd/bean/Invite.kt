/*
 * Turns a record's invited users into typed list items wrapped in a PullLoadBO page.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

/**
 *
 * @Description:    转换invite数据
 */
fun InviteRecordBean.convertFromDomain(
    isPull: Boolean,
    type: Int,
    bean: InviteRecordBean?,
    consumedType: Int,
    f: (Paging) -> MultiTypeRecyclerItemData?
): PullLoadBO = run {

    val list = arrayListOf<MultiTypeRecyclerItemData>()
    val paging: Paging? = null
    // A null bean or an empty inviteUser list leaves the list empty.
    bean?.inviteUser?.takeIf { it.isNotEmpty() }?.let {
        it.map {
            list.add(MultiTypeRecyclerItemData(type, it))
        }
    }

    // A non-empty result gets a Paging with cursor "has"; an empty result gets null.
    return@run PullLoadBO(
        Int.MAX_VALUE,
        list,
        if (list.size > 0) Paging(Cursors("has",""),"","") else paging
    )
}
