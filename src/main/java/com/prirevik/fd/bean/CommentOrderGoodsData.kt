/*
 * Pairs an orderSn with one OrderGoods entry; either may be null.
 */
package com.prirevik.fd.bean

data class CommentOrderGoodsData(val orderSn: String?,
                                 val orderGoods: OrderGoods?)
