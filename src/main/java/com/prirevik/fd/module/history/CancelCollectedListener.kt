/*
 * Dialog confirm handler that deletes one goods from viewing history. It first records a
 * single_delete click tagged recently_viewed, then sends a form body holding that goods' id. When
 * the repository callback runs, it sends a FavRefresh event, removes the item at pos from
 * mDataList and refreshes the list.
 */
package com.prirevik.fd.module.history

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.DeleteViewHistoryBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import okhttp3.MediaType
import okhttp3.RequestBody
import java.net.URLDecoder
import java.util.Locale

class CancelCollectedListener(
    val fragment: ViewGoodsHistoryFragment,
    val goods: Goods, val pos: Int
) : IAlertStyleDialogClickListener {
    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
        // Tracking is sent before the request, so it is recorded even if the deletion never
        // completes.
        TrackerUtils.commonClick(
            AppCommon(fragment.mPageCode, fragment.screenReferrer, fragment.uri),
            CommonClick(
                "single_delete", "", "", "recently_viewed", "recently_viewed", "",
                "button", null, null
            )
        )
        // The body holds a single pair; id 12 gives virtual_goods_id[]=12.
        val params = RequestBody.create(
            MediaType.parse("application/x-www-form-urlencoded"),
            URLDecoder.decode(
                String.format(
                    Locale.US, "virtual_goods_id[]=%s", goods.virtual_goods_id.toString()
                ), "UTF-8"
            )
        )
        fragment.mRepository.deleteViewGoodsDetailHistory(params) { bean: DeleteViewHistoryBean ->
            CommonUtil.notifyEvent(EventType.FavRefresh, "0", "")
            // pos was captured when the listener was built, so mDataList must still hold this
            // goods at that index when the callback runs; mDeleteDataList is left untouched.
            fragment.mDataList.removeAt(pos)
            fragment.refrehsList()
        }
        return false
    }
}
