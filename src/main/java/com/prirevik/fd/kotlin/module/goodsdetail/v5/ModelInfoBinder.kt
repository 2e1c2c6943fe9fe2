/*
 * Binds a model-info row by giving the ProductDescription, which may be null, to the binding's
 * module property.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.ItemGoodsDetailModelInfoItemBinding

val ModelInfoBinder = { itemBinding: ItemGoodsDetailModelInfoItemBinding,
                        position: Int,
                        data: ProductDescription?,
                        isSkin: Boolean ->
    itemBinding.module = data
}
