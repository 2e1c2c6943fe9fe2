/*
 * Toggles the goods-detail description list between short and full forms on each click, judged by
 * the adapter's current item count. Each click swaps the adapter data, relabels the close text,
 * reports the click to the goods-detail statistic service and redraws the arrow icon on a side
 * chosen by layout direction.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.ItemGoodsDetailDescription0308LayoutBinding
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil

class DescriptionToggleClickListener(
    private val adapter: QuickAdp<ProductDescription, *>,
    private val descriptions: List<ProductDescription>,
    private val list: List<ProductDescription>,
    private val model: GoodsDetailModelV5,
    private val binding: ItemGoodsDetailDescription0308LayoutBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val arrow: Int
        // Three or fewer rows count as collapsed: the click loads descriptions and reports "more".
        // Otherwise it loads list and reports "close", so list must hold at most three rows for
        // the next click to expand again.
        if (adapter.itemCount <= 3) {
            binding.close.text = CommonUtil.getText(R.string.app_goods_detail_close)
            arrow = R.drawable.arrow_up
            adapter.updateData(descriptions)
            StatisticServices.instance.goodsDetailStatisticService.trackClick("more")
        } else {
            binding.close.text = CommonUtil.getText(R.string.app_detail_more)
            arrow = R.drawable.arrow_down
            adapter.updateData(list)
            StatisticServices.instance.goodsDetailStatisticService.trackClick("close")
        }
        CommonUtil.addDrawableToTextView(
            model.mContext,
            binding.close,
            arrow,
            if (CommonUtil.isRtl(model.mContext)) {
                1
            } else {
                3
            }
        )
    }
}
