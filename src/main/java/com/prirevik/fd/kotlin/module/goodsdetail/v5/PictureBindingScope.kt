package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding

/**
 * What a callback of the goods picture row needs from the row that bound it: the detail page
 * model and the row's binding.
 */
interface PictureBindingScope {
    /**
     * Read-only here: a callback can read the model and the binding but cannot replace them.
     */
    val model: GoodsDetailModelV5
    val parentBinding: ItemGoodsPictureV5Binding
}
