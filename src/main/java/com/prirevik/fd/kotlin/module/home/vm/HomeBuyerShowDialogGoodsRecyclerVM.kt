/*
 * Binds one goods item in the buyer-show dialog, in a single or multiple layout chosen at
 * construction, and reports impressions and clicks through the supplied tracker. bind stores the
 * goods and position so that the listener built by goodsClick can read them later. That listener
 * does nothing until bind has set a value.
 */
package com.prirevik.fd.kotlin.module.home.vm

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemDialogBuyerShowGoodsMultipleLayoutBinding
import com.prirevik.fd.databinding.ItemDialogBuyerShowGoodsSingleLayoutBinding
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl

open class HomeBuyerShowDialogGoodsRecyclerVM(private val isSingle: Boolean = true,
                                         private val trackEvent: HomeBuyerShowViewDialogTrackImpl
) : BaseRecyclerViewVM<Goods>() {
    val model = MutableLiveData<Goods>()
    private val mClickEvent = object : ClickEvent() {}
    private var mPosition: Int = 0

    override fun bind(data: Goods, position: Int) {
        this.model.value = data
        this.mPosition = position
        // isSingle must match the layout the binding was inflated from, or the cast throws
        // ClassCastException.
        if (isSingle) {
            val binding = viewDataBinding as ItemDialogBuyerShowGoodsSingleLayoutBinding
            val params = binding.imageView.layoutParams
            // Shoe images become square by copying the width into the height. Other goods take the
            // barrier view's height as it stands at bind time.
            if (data.isShoe) {
                params.height = params.width
            } else {
                params.height = binding.imageViewBarrier.height
            }
        } else {
            val binding = viewDataBinding as ItemDialogBuyerShowGoodsMultipleLayoutBinding
            val params = binding.imageView.layoutParams
            if (data.isShoe) {
                params.height = params.width
                binding.imageViewBarrier.setBackgroundResource(R.drawable.item_shoes_bg_adapter)
            } else {
                params.height = binding.imageViewBarrier.height
                // Resource id 0 removes the shoe background, so a recycled row that last showed a
                // shoe does not keep it.
                binding.imageViewBarrier.setBackgroundResource(0)
            }
        }
        trackEvent.buyTrackImpression(data.virtual_goods_id)
        trackEvent.goodsTrackImpression(viewDataBinding.root, data, position)
    }

    /**
     * fromBuyer only picks which tracker call reports the click. The shared click handling runs in
     * both cases.
     */
    fun goodsClick(fromBuyer: Boolean): SingleClickListener {
        return SingleClickListener { view ->
            model.value?.let {
                mClickEvent.goodsClick(context, view, it, mPosition)
                if (fromBuyer) {
                    trackEvent.buyTrackClick(it.virtual_goods_id)
                } else {
                    trackEvent.goodsTrackClick(it)
                }
            }
        }
    }

}
