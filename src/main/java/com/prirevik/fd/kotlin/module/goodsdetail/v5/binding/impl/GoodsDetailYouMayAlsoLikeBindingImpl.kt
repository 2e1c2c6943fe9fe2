/*
 * Adapts the ItemHomeBestSellingV4Binding layout to IGoodsDetailYouMayAlsoLikeBinding. Each member
 * forwards to the generated binding, so this layout and the 0308 layout can share one item-filling
 * code path.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.impl

import android.view.View
import android.widget.ImageView

import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemHomeBestSellingV4Binding
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IGoodsDetailYouMayAlsoLikeBinding

class GoodsDetailYouMayAlsoLikeBindingImpl(private val binding: ItemHomeBestSellingV4Binding)
    : IGoodsDetailYouMayAlsoLikeBinding {
    override fun getRoot(): View {
        return binding.root
    }

    /**
     * This only sets the data-binding variable. The row's text and images refresh when the
     * generated binding next runs its pending expressions.
     */
    override fun setModule(goods: Goods) {
        binding.module = goods
    }

    override fun getIvAdBrandMark(): ImageView {
        return binding.ivAdBrandMark
    }

    override fun setPosition(position: Int) {
        binding.position = position
    }

    override fun getContainerView(): View {
        return binding.containerView
    }

    /**
     * Callers get the raw ImageView, so image loading happens in their code and not in the layout.
     */
    override fun getGoodsImg(): ImageView {
        return binding.goodsImg
    }

    override fun setClickEvent(clickEvent: BaseAdapter.ClickListener) {
        binding.clickEvent = clickEvent
    }
}
