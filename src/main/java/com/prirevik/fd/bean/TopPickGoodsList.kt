/*
 * One list of top-pick goods, plus the after value sent with it.
 */
package com.prirevik.fd.bean

data class TopPickGoodsList(val goods_list: List<Goods>?, val after: Int) {
}
