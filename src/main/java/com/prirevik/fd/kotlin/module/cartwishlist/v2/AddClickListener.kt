/*
 * Handles the plus button of a cart row. Behind the fragment's checkItemStatus guard, it sends the
 * add-click event with the screen referrer, then either shows the cart-full toast or asks
 * mClickEventHelper to raise the quantity.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.utils.CommonUtil

internal class AddClickListener(
    private val fragment: CartFragment,
    private val cartGoodsInfo: KCartGoodsInfo,
): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkItemStatus {
            fragment.trackEventUseScreenReferrer(CartGoodsAddClickTracker)
            // The goods_number string is parsed here. A value of "10" or more, such as "12", only
            // shows the toast; a value of "9" goes on to the increase.
            if (cartGoodsInfo.goods_number.parse2Int() >= 10) {
                CommonUtil.ToastS(R.string.app_cart_ful_tip)
            } else {
                fragment.mClickEventHelper?.onItemUpdateQty(true, cartGoodsInfo)
            }
        }
    }
}
