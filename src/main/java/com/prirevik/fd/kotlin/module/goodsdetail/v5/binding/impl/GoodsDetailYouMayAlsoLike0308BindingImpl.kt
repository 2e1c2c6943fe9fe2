/*
 * Adapts the ItemGoodsDetailYouMayAlsoLike0308LayoutBinding layout to
 * IGoodsDetailYouMayAlsoLikeBinding. Every method forwards directly to a view field or variable of
 * the generated binding, so it matches GoodsDetailYouMayAlsoLikeBindingImpl but targets a
 * different layout.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.impl

import android.view.View
import android.widget.ImageView

import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemGoodsDetailYouMayAlsoLike0308LayoutBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IGoodsDetailYouMayAlsoLikeBinding

class GoodsDetailYouMayAlsoLike0308BindingImpl(private val binding: ItemGoodsDetailYouMayAlsoLike0308LayoutBinding)
    : IGoodsDetailYouMayAlsoLikeBinding {
    override fun getRoot(): View {
        return binding.root
    }

    /**
     * The generated setters for module, position and clickEvent request a rebind, so the layout's
     * expressions update the views on the next binding pass, not inside this call.
     */
    override fun setModule(goods: Goods) {
        binding.module = goods
    }

    /**
     * Returns the live view, so the caller can load images or change visibility directly, outside
     * the layout's binding expressions.
     */
    override fun getIvAdBrandMark(): ImageView {
        return binding.ivAdBrandMark
    }

    override fun setPosition(position: Int) {
        binding.position = position
    }

    override fun getContainerView(): View {
        return binding.containerView
    }

    override fun getGoodsImg(): ImageView {
        return binding.goodsImg
    }

    override fun setClickEvent(clickEvent: BaseAdapter.ClickListener) {
        binding.clickEvent = clickEvent
    }
}
