/*
 * Starts a size change for a cart row. After checkItemStatus passes,
 * mClickEventHelper.onItemUpdateSize gets the goods; no event is tracked here.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View
import com.prirevik.fd.bean.KCartGoodsInfo

internal class SizeClickListener (
    private val fragment: CartFragment,
    private val cartGoodsInfo: KCartGoodsInfo
): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkItemStatus {
            fragment.mClickEventHelper?.onItemUpdateSize(cartGoodsInfo)
        }
    }
}
