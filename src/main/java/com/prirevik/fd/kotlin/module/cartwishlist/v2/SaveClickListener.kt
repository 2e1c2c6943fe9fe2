/*
 * Handles a cart row's function button. Behind checkItemStatus, it sends the wishlist-add click
 * event, then passes the goods and bound position to mClickEventHelper.onItemFunction.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View
import com.prirevik.fd.bean.KCartGoodsInfo

internal class SaveClickListener(
    private val fragment: CartFragment,
    private val cartGoodsInfo: KCartGoodsInfo,
    private val position: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkItemStatus {
            fragment.trackEventUseScreenReferrer(CartGoodsWishListAddClickTracker)
            fragment.mClickEventHelper?.onItemFunction(cartGoodsInfo, position)
        }
    }
}
