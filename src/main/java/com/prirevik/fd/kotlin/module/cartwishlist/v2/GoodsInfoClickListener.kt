/*
 * Opens the goods behind a cart row. Once checkItemStatus lets the tap through,
 * mClickEventHelper.onItemClick gets the goods and the row's goodsImg view; no event is tracked
 * here.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.databinding.ItemCartGoodsV2Binding

internal class GoodsInfoClickListener(
    private val fragment: CartFragment,
    private val cartGoodsInfo: KCartGoodsInfo,
    private val binding: ItemCartGoodsV2Binding
): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkItemStatus {
            fragment.mClickEventHelper?.onItemClick(cartGoodsInfo, binding.goodsImg)
        }
    }
}
