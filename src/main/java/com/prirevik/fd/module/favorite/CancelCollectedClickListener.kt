/*
 * Runs when the user confirms removing one wishlist item. It logs the confirm click and asks
 * mBaseClickListener to delete that item. When the result is 0, it logs a dislike, clears the
 * saved flag keyed by user id and goods id, removes the item from mDataList and refreshes the
 * list.
 */
package com.prirevik.fd.module.favorite

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog

internal class CancelCollectedClickListener(private val fragment: WishlistFragment, private val goods: Goods, private val pos: Int) : IAlertStyleDialogClickListener {
    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
        TrackerUtils.commonClick(AppCommon(fragment.mPageCode, fragment.screenReferrer, fragment.uri),
                CommonClick("remove_sure", "", "", "wishlist_goods", "wishlist_goods", "remove_sure", "button", null, null))

        fragment.mBaseClickListener?.apply {
            onDelFavorite(fragment.mContext, goods) {
                if (it == 0) {
                    TrackerUtils.goodsAction(AppCommon(fragment.mPageCode, fragment.screenReferrer, fragment.uri), GoodsAction(id = "${goods.virtual_goods_id}", action = "dislike", picture_batch = goods.picture_batch, picture_group = goods.picture_group))

                    SPUtils.putBoolean("${UserInfoManager.get().userId}_${goods.virtual_goods_id}", false)

                    // Removes by the position captured when the dialog was built, so mDataList
                    // must not have shifted before the delete completes.
                    fragment.mDataList.removeAt(pos)
                    fragment.refrehsList()
                }
            }
        }
        return false
    }

}
