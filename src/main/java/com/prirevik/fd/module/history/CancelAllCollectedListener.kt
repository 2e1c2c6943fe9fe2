/*
 * Dialog confirm handler that deletes every entry in the fragment's mDeleteDataList from viewing
 * history in one form-encoded request. When the repository callback runs, it sends a FavRefresh
 * event, drops those entries from mDataList, empties mDeleteDataList and refreshes the list.
 */
package com.prirevik.fd.module.history

import com.prirevik.fd.bean.DeleteViewHistoryBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FDAlertStyleDialog
import okhttp3.MediaType
import okhttp3.RequestBody
import java.net.URLDecoder
import java.util.Locale

class CancelAllCollectedListener(private val fragment: ViewGoodsHistoryFragment) : IAlertStyleDialogClickListener {
    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
        val sb = StringBuffer()
        fragment.mDeleteDataList.forEachWithIndex { i, goods ->
            if (i >= 1) {
                sb.append("&")
            }
            sb.append(String.format(Locale.US, "virtual_goods_id[]=%s", goods.virtual_goods_id.toString()))
        }
        val params = RequestBody.create(
            MediaType.parse("application/x-www-form-urlencoded"),
            URLDecoder.decode(sb.toString(), "UTF-8")
        )
        fragment.mRepository.deleteViewGoodsDetailHistory(params) { bean: DeleteViewHistoryBean ->
            CommonUtil.notifyEvent(EventType.FavRefresh, "0", "")
            // Must run before clear, or nothing would be removed from mDataList.
            fragment.mDataList.removeAll(fragment.mDeleteDataList)
            fragment.mDeleteDataList.clear()
            fragment.refrehsList()
        }
        return false
    }
}
