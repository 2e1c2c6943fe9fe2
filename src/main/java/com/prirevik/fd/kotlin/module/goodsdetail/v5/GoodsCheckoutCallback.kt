/*
 * Decides how a checkout click goes on once the cart contents are known. If the cart holds more
 * than one non-gift unit, it opens the cart screen and posts GoodsCheckoutClearRunnable to the
 * main thread 600 ms later. Otherwise, and also when the data is null, it falls back to the click
 * event's old checkout logic with the saved bundle and login flag.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.app.Activity
import android.os.Bundle
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.utils.ActivityUtil

class GoodsCheckoutCallback(val clickEvent: GoodsClickEventV5, private val bundle : Bundle, private val loginUser: Boolean)
    : Function1<CartGoodsData?, Unit> {
    override fun invoke(data: CartGoodsData?) {
        if (data != null) {
            // Counts the non-gift items already in the cart
            var count = 0
            data.goodsList?.forEach {
                if (!it.isGift) {
                    count += it.goods_number.parse2Int()
                }
            }
            // For example, quantities 1 and 1 sum to 2, so the cart opens. A single unit of 1 goes
            // on to checkout.
            if (count > 1) {
                ActivityUtil.toCartActivity(clickEvent.mContext as Activity, "")
                DispatcherManager.get().postToMainThread(GoodsCheckoutClearRunnable(this), 600)
                return
            }
        }
        clickEvent.goOldCheckoutLogic(bundle, loginUser)
    }
}
