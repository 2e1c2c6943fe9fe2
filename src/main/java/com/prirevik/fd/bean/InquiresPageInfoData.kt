/*
 * Holds one page of inquiry tickets and converts it into a pull-load result that keeps a cursor
 * only while more tickets remain.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO

data class InquiresPageInfoData(
    val count:String,
    val ticketList:List<Ticket?>?,
    val picUploadUrl:String
)

fun InquiresPageInfoData.convertFromDomain(isPull: Boolean, after: Int, f: (Paging) -> MultiTypeRecyclerItemData?): PullLoadBO {

    var itemList = mutableListOf<MultiTypeRecyclerItemData>()

    ticketList?.forEach({
        // Null tickets become a bare Any placeholder, so each entry still gets a row.
        itemList.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_INQUIRIES_V2, it ?: Any()))
    })


    val mayHasMorePage = count.toIntOrNull()

    var paging:Paging? = null

    //如果当前数据个数小于总条数，表明还有下一页。

    if( ( mayHasMorePage != null) && ( ticketList != null) && ( ticketList.size < mayHasMorePage ) ){
        paging = Paging( Cursors(after.toString()) )
    }

    if(ticketList == null || ticketList.isEmpty() ){
        paging = null
    }

    return PullLoadBO(Int.MAX_VALUE, itemList, paging)
}
