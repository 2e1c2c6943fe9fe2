/*
 * Binds a description row by writing the item's name and value into tvName and tvValue; a null
 * item or null field shows empty text.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionBinding

val DescriptionNameValueBinder = { itemBinding: ItemGoodsDetailDescriptionBinding,
                                   position: Int,
                                   data: ProductDescription?,
                                   isSkin: Boolean ->
    itemBinding.tvName.text = data?.name.orEmpty()
    itemBinding.tvValue.text = data?.value.orEmpty()

}
