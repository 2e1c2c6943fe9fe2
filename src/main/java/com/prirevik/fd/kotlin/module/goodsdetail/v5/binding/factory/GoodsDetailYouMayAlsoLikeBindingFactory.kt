/*
 * Wraps a generated data-binding object in the matching IGoodsDetailYouMayAlsoLikeBinding
 * implementation, so callers can drive either recommended-goods item layout through one interface.
 * The binding is fixed at construction, and create() picks the wrapper from its runtime type.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.factory

import androidx.databinding.ViewDataBinding

import com.prirevik.fd.databinding.ItemGoodsDetailYouMayAlsoLike0308LayoutBinding
import com.prirevik.fd.databinding.ItemHomeBestSellingV4Binding
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IBindingFactory
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IGoodsDetailYouMayAlsoLikeBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.impl.GoodsDetailYouMayAlsoLike0308BindingImpl
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.impl.GoodsDetailYouMayAlsoLikeBindingImpl

class GoodsDetailYouMayAlsoLikeBindingFactory(
    private val binding: ViewDataBinding
) : IBindingFactory<IGoodsDetailYouMayAlsoLikeBinding> {
    override fun create(): IGoodsDetailYouMayAlsoLikeBinding? {
        // The choice depends on the concrete generated class, and the smart cast lets each branch
        // pass the typed binding on. ItemHomeBestSellingV4Binding gets
        // GoodsDetailYouMayAlsoLikeBindingImpl, the 0308 layout gets its own impl, and any other
        // binding returns null, which callers must handle.
        return when (binding) {
            is ItemHomeBestSellingV4Binding -> GoodsDetailYouMayAlsoLikeBindingImpl(binding)
            is ItemGoodsDetailYouMayAlsoLike0308LayoutBinding -> GoodsDetailYouMayAlsoLike0308BindingImpl(binding)
            else -> null
        }
    }
}
