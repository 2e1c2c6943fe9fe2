/*
 * Paged goods list for a home config block; Gson reads the list from data, goodsList or
 * goods_list.
 */
package com.prirevik.fd.bean

import com.google.gson.annotations.SerializedName

data class BestSelling(@SerializedName(value = "data", alternate = ["goodsList", "goods_list"]) val data: List<Goods>?,val paging: Paging,val is_square:Boolean?):BaseHomeConfig(){

    fun get() {}
}
