/*
 * Top-picks home module with a background image, title lines, goods and an after value.
 */
package com.prirevik.fd.bean

data class TopPicksModuleData(val bgImage: String?, val after: String?, val goods_list: List<Goods>?, val title: List<String>?) : BaseHomeConfig() {

}
