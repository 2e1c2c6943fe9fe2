package com.prirevik.fd.bean

/**
 * isOnSale is carried as a String, while isShoe is a real Boolean.
 */
data class CollectionProduct(val goods_id: Int, val virtual_goods_id: Int, val goods_thumb: String, val name: String, val url: String, val isShoe: Boolean, val isOnSale: String, val cat_id: Int)
