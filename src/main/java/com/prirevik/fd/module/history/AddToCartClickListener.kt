/*
 * Click handler that hands an add-to-cart call for its goods, which must be a Goods, and list
 * position to the fragment's checkItemStatus.
 */
package com.prirevik.fd.module.history

import android.view.View
import com.prirevik.fd.bean.Goods

class AddToCartClickListener(private val fragment: ViewGoodsHistoryFragment, private val data: Any, private val pos: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkItemStatus {
            fragment.addToCart(data as Goods, pos)
        }
    }
}
