/*
 * Toggles a cart row's selection. Goods with canSelect false ignore the tap without even running
 * checkItemStatus. Otherwise the select click is tracked and onItemSelected gets the goods, the
 * position and CartGoodsSelectedCallback.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View
import com.prirevik.fd.bean.KCartGoodsInfo

internal class SelectFlagClickListener (
    private val fragment: CartFragment,
    private val cartGoodsInfo: KCartGoodsInfo,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (cartGoodsInfo.canSelect) {
            fragment.checkItemStatus() {
                fragment. trackEventUseScreenReferrer(CartGoodsSelectClickTracker)
                fragment.mClickEventHelper?.onItemSelected(cartGoodsInfo, position, CartGoodsSelectedCallback)
            }
        }
    }
}
