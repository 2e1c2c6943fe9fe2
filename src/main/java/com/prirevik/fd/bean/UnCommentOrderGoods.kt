/*
 * Holds an order number, a points sum, two rating flags and an optional list of goods comments.
 */
package com.prirevik.fd.bean

data class UnCommentOrderGoods (val orderSn:String?,
                                val pointsSum:Int,
                                val hasCustomerRate:Boolean,
                                val hasLogisticsRate:Boolean,
                                val orderGoodsList:List<OrderGoodsComment>?)
