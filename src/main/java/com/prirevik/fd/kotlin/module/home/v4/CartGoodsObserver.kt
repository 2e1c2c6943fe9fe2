/*
 * Logs at error level, under the home fragment's tag, each cart goods value that is delivered to
 * this observer, including null.
 */
package com.prirevik.fd.kotlin.module.home.v4

import androidx.lifecycle.Observer
import com.prirevik.common.util.L
import com.prirevik.fd.bean.CartGoodsData

internal class CartGoodsObserver(private val homeFragment: HomeFragmentV1) : Observer<CartGoodsData?> {
    override fun onChanged(t: CartGoodsData?) {
        L.e(homeFragment.TAG, "购物车中的商品数据为: $t")
    }
}
