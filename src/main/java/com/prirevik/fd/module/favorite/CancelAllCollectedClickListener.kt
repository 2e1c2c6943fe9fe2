/*
 * Runs when the user confirms removing every selected wishlist item. It logs the confirm click and
 * asks mBaseClickListener to delete fragment.mDeleteDataList. On success it clears each item's
 * saved flag keyed by user id and goods id, logs a dislike for each item, drops the items from
 * mDataList and refreshes the list.
 */
package com.prirevik.fd.module.favorite

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog

internal class CancelAllCollectedClickListener(private val fragment: WishlistFragment) : IAlertStyleDialogClickListener {
    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
        TrackerUtils.commonClick(AppCommon(fragment.mPageCode, fragment.screenReferrer, fragment.uri),
                CommonClick("remove_sure", "", "", "wishlist_goods", "wishlist_goods", "remove_sure", "button", null, null))

        fragment.mBaseClickListener?.apply {
            onDelAllFavorite(fragment.mContext, fragment.mDeleteDataList) {
                // Only a result of 0 counts as success; any other result leaves both lists and the
                // saved flags unchanged.
                if (it == 0) {
                    fragment.mDeleteDataList.forEach { goods ->
                        SPUtils.putBoolean("${UserInfoManager.get().userId}_${goods.virtual_goods_id}", false)
                        TrackerUtils.goodsAction(AppCommon(fragment.mPageCode, fragment.screenReferrer, fragment.uri), GoodsAction(id = "${goods.virtual_goods_id}", action = "dislike", picture_batch = goods.picture_batch, picture_group = goods.picture_group))
                    }
                    fragment.mDataList.removeAll(fragment.mDeleteDataList)

                    // Cleared only after removeAll, because removeAll needs the selection to know
                    // which items to drop.
                    fragment.mDeleteDataList.clear()
                    fragment.refrehsList()
                }
            }
        }
        return false
    }

}
