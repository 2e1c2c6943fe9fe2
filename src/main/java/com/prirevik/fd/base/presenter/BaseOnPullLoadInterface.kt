package com.prirevik.fd.base.presenter

/**
 * The list screen side of a BasePullLoadPresenter: told of failed requests, of new rows (isMore
 * true when they are appended as a further page), of one changed row, of removed rows and of the
 * raw response of a refresh.
 */
interface BaseOnPullLoadInterface {
    fun error(code: Int, msg: String)

    /**
     * With isMore false, datas replaces the whole list, as after a refresh or the first load.
     */
    fun notifyRecyclerDataChanged(datas: MutableList<MultiTypeRecyclerItemData>, isMore: Boolean)

    fun notifyItemDataChanged(data: MultiTypeRecyclerItemData)

    fun removeItemDataChanged(viewType: Int)

    fun notifyCommonDataChanged(data: Any)
}
