/*
 * Binds each free gift item, keeping the bound KCartGoodsInfo in model and sizing the image by
 * whether the goods are shoes.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.freegift

import android.view.ViewGroup
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.databinding.ItemFreeGiftLayoutBinding
import com.prirevik.fd.utils.KUIUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil

class FreeGiftRecyclerVM : BaseRecyclerViewVM<KCartGoodsInfo>() {

    var model: KCartGoodsInfo? = null

    /**
     * This is half the screen width after two 15dp and two 5dp insets. For example, a 1080px
     * screen at 3x density gives (1080-90-30)/2 = 480px. It is computed once, on the first shoe
     * bind.
     */
    private val mShoeHeight by lazy {
        (KUIUtils.getScreenW() - UIUtil.dip2px(context, 15.0) * 2 - UIUtil.dip2px(context, 5.0) * 2).toInt() / 2
    }

    override fun bind(data: KCartGoodsInfo, position: Int) {
        model = data
        val binding = viewDataBinding as ItemFreeGiftLayoutBinding
        binding.goodsImage.layoutParams.apply {
            if(data.isShoe) {
                height = mShoeHeight
                binding.goodsImageLayout.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                // Resource 0 clears the shoe background, so a reused view that last showed a shoe
                // loses it.
                binding.goodsImageLayout.setBackgroundResource(0)
            }
        }
    }
}
