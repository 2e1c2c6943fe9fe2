/*
 * Binds one top row of the guess-price list. It stores the model, then sets the goods image height
 * and its container background according to whether the item is a shoe.
 */
package com.prirevik.fd.module.rewards.guess.vm

import android.view.ViewGroup
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.GuessPriceTopModel
import com.prirevik.fd.databinding.ItemGuessPriceTopItemLayoutBinding
import com.prirevik.fd.utils.CommonUtil

class GuessPriceTopItemRecyclerVM :
    BaseRecyclerViewVM<GuessPriceTopModel>() {

    /**
     * Keeps the model from the most recent bind call.
     */
    var data: GuessPriceTopModel? = null

    // Screen width minus the outer margins, the inner paddings and the 58dp spacing on both sides
    private val mShoeHeight by lazy {
        // Computed lazily on the first shoe bind, then reused for every later row.
        CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(context, 6F) * 2 - CommonUtil.dip2px(context, 10F) * 2 - CommonUtil.dip2px(context, 58F) * 2
    }

    /**
     * Rows are recycled, so both branches reset the height and the background. Without the else
     * branch, a non-shoe row could keep an earlier shoe row's fixed height and background.
     */
    override fun bind(data: GuessPriceTopModel, position: Int) {
        this.data = data
        (viewDataBinding as ItemGuessPriceTopItemLayoutBinding).apply {
            if (data.isShoe) {
                this.goodsImage.layoutParams.height = mShoeHeight
                this.goodsImageLayout.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                this.goodsImage.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                this.goodsImageLayout.setBackgroundResource(0)
            }
        }
    }
}
