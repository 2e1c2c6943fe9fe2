package com.prirevik.fd.module.products

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemCommonProductV730Binding
import com.prirevik.fd.utils.PictureUtil

/**
 * Colour strip of a v730 row: choosing a colour makes it the goods' current style and shows that
 * colour's first picture in the row.
 */
class ColorClickListener(
        private val basebeans: Goods,
        private val binding: ItemCommonProductV730Binding
) : BaseAdapter.ClickListener() {

    override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
        // The strip's adapter is kept when the row is recycled, so the goods now bound to the row
        // (its impression tag) is the one that changes.
        val goods = binding.root.getTag(R.id.tag_impression_goods) as? Goods ?: basebeans
        // Tapping the colour already shown reloads nothing.
        if (goods.currentStylePosition == pos) return
        // Set before the image request, so the goods keeps the new position even if the load
        // fails.
        goods.currentStylePosition = pos
        // A null isShoe counts as not a shoe and gets the non-square placeholder.
        val placeholderDrawable: Int = if (true == goods.isShoe) {
            R.drawable.goods_defalut_translucent_square_placeholder_bg
        } else {
            R.drawable.goods_defalut_translucent_placeholder_bg
        }
        PictureUtil.loadImageWithListener(binding.goodsImg.context,
                goods.getCurrentGoodsThumb(),
                placeholderDrawable,
                binding.goodsImg,
                GoodsImageListener(binding))
    }
}
