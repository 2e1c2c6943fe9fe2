/*
 * Handles the minus button of a cart row behind checkItemStatus. The count and position are
 * captured at bind time, so the choice uses the values from when the row was bound.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View
import com.prirevik.fd.bean.KCartGoodsInfo

internal class DelClickListener(
    private val fragment: CartFragment,
    private val count: Int,
    private val cartGoodsInfo: KCartGoodsInfo,
    private val position: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkItemStatus {
            // For example, count 3 on a us24h item requests one less. Count 1, or any item that is
            // not us24h, removes the row at position.
            if (count > 1 && cartGoodsInfo.us24h) { // 数量大于1且为24h商品时减少数量，否则删除
                fragment.trackEventUseScreenReferrer(CartGoodsReduceCountClickTracker)
                fragment.mClickEventHelper?.onItemUpdateQty(false, cartGoodsInfo)
            } else {
                fragment.trackEventUseScreenReferrer(CartGoodsDeleteClickTracker)
                fragment.mClickEventHelper?.onItemDelete(cartGoodsInfo, position)
            }
        }
    }
}
