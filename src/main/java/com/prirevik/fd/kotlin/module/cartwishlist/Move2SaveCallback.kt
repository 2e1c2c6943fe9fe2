/*
 * Reports an add-to-wishlist analytics event with the cart item's number, category, name, id and
 * price, then broadcasts a favourites refresh event.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.bean.BaseBean
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.utils.CommonUtil

internal class Move2SaveCallback(private val cartGoodsInfo: KCartGoodsInfo) :
    (BaseBean) -> Unit {
    override fun invoke(it: BaseBean) {
        // The safe call skips tracking when no analytics bridge is set, but the refresh below
        // still runs.
        AppDiffManager.getInstance().firebaseAnalyticsBridge
            ?.trackFirebaseAddToWishlist(
                cartGoodsInfo.goods_number, cartGoodsInfo.cat_id,
                cartGoodsInfo.goods_name, cartGoodsInfo.goodsId, cartGoodsInfo.shop_price
            )
        CommonUtil.notifyEvent(
            EventType.FavRefresh,
            "1",
            ""
        )
    }
}
