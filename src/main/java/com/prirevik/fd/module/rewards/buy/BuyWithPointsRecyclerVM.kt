/*
 * Binds one item_buy_with_points row. bind stores the item and its position, then sizes the goods
 * image. clickGoods reads the stored values, so a click does nothing until bind has run.
 * getBindView hands the image view to the preloader.
 */
package com.prirevik.fd.module.rewards.buy

import android.content.Context
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.PreLoadBindProvider
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemBuyWithPointsBinding
import com.prirevik.fd.utils.KUIUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil

class BuyWithPointsRecyclerVM : BaseRecyclerViewVM<BuyWithPointsGoodsModel>(), PreLoadBindProvider {
    /**
     * Screen width minus two 15dp and two 5dp margins, halved. For example, at 1080px and density
     * 3: (1080 - 90 - 30) / 2 = 480px. Being lazy, it is computed once, on the first shoe item.
     */
    private val mShoeHeight by lazy { (KUIUtils.getScreenW() - UIUtil.dip2px(context, 15.0) * 2 - UIUtil.dip2px(context, 5.0) * 2) / 2 }
    var mData: BuyWithPointsGoodsModel? = null
    private var mPosition = 0
    private val mClickEvent = object : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            super.goodsClick(context, view, goods, position)
        }
    }

    override fun bind(data: BuyWithPointsGoodsModel, position: Int) {
        mData = data
        mPosition = position
        (viewDataBinding as ItemBuyWithPointsBinding).apply {
            val itemGoodsImage = this.itemGoodsImage
            val layoutParams = itemGoodsImage.layoutParams
            // Shoes get the computed fixed height and a shoe background. Other items get height
            // -1, which is MATCH_PARENT.
            if (data.isShoe) {//鞋子
                layoutParams.height = mShoeHeight
                goodsLayout.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                layoutParams.height = -1
            }
        }
    }

    override fun getBindView(): View {
        return (viewDataBinding as ItemBuyWithPointsBinding).itemGoodsImage
    }

    fun clickGoods(): SingleClickListener {
        // If mData is null, the click does nothing.
        return SingleClickListener { v -> mData?.let { mClickEvent.goodsClick(v.context, v, it, mPosition) } }
    }
}
