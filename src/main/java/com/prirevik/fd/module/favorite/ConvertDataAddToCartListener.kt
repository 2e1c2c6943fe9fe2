/*
 * Click listener that adds the bound item at its position to the cart once
 * fragment.checkItemStatus runs its block.
 */
package com.prirevik.fd.module.favorite

import android.view.View
import com.prirevik.fd.bean.Goods

internal class ConvertDataAddToCartListener(private val fragment: WishlistFragment, private val data: Any, private val pos: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkItemStatus {
            fragment.addToCart(data as Goods, pos)
        }
    }

}
