package com.prirevik.fd.module.products

import android.view.View
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemCommonProductV730Binding

/**
 * The more-colour arrow of a v730 row scrolls the colour strip to its last colour.
 */
class MoreColorClickListener(
        private val binding: ItemCommonProductV730Binding,
        private val basebeans: Goods
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null or empty colour list gives count 0, so the click does nothing. With 6 colours it
        // scrolls to index 5.
        val count = basebeans.goods_colors?.size ?: 0
        if (count > 0) {
            binding.rvColorContainer.smoothScrollToPosition(count - 1)
        }
    }
}
