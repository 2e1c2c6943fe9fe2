/*
 * Binds one order goods row: it rewrites the goods' quantity label in place, sets the goods as the
 * binding's module, picks the shoe background and loads the thumbnail fitted to the image view.
 */
package com.prirevik.fd.kotlin.module.order

import android.content.Context
import com.prirevik.fd.R
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.databinding.KCheckoutGoodsRecycleritemLayoutBinding
import com.prirevik.fd.utils.PictureUtil

/**
 *列表item
 */
internal class OrderGoodsAdapterFunction(
    private val context: Context?
) : ((KCheckoutGoodsRecycleritemLayoutBinding, Int, OrderGoods?, Boolean) -> Unit) {
    override fun invoke(
        binding: KCheckoutGoodsRecycleritemLayoutBinding,
        index: Int,
        goods: OrderGoods?,
        selected: Boolean
    ) {
        goods?.apply {
            when {
                // Gift and surprise gift labels replace goods_number on the goods object itself,
                // so the module shows them in place of a quantity.
                is_gift -> {
                    goods_number = context!!.getString(R.string.app_free_gift)
                }
                is_surprise_gift -> {
                    if(is_surprise_gift_expired) {
                        goods_number = context!!.getString(R.string.app_expired)
                    } else {
                        goods_number = context!!.getString(R.string.app_surprisegift_title)
                    }
                }
                // A label that already starts with "x" is left alone, so rebinding the same goods
                // turns "2" into "x2" once, not "xx2".
                goods_number?.startsWith("x") == true -> {
                }
                else -> {
                    goods_number = "x" + goods_number
                }
            }
            binding.module = goods
            if (goods.isShoe) {
                binding.goodsImgBg.setImageResource(R.drawable.item_shoes_bg);
            } else {
                // Resource 0 clears a shoe background left on a recycled row.
                binding.goodsImgBg.setImageResource(0);
            }
            PictureUtil.loadImageFitCenter(
                context,
                goods_thumb,
                R.drawable.flash_sale_default,
                binding.goodsImg
            )
        }
    }
}
