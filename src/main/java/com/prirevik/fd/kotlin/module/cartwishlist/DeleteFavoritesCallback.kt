/*
 * Clears this user's stored flag for the goods, then broadcasts a favourites refresh event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.SPUtils

/**
 * 取消后才触发后面的
 */
internal class DeleteFavoritesCallback(private val goods: Goods) : (Void) -> Unit {
    override fun invoke(it: Void) {
        // The key is the user id, an underscore and the virtual goods id, e.g. 42_1001.
        SPUtils.putBoolean(
            UserInfoManager.get().getUserId() + "_" + goods.virtual_goods_id,
            false
        )
        CommonUtil.notifyEvent(
            EventType.FavRefresh,
            "0",
            ""
        )
    }
}
