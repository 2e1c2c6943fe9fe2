/*
 * Holds nullable orderSn and successRecId alongside the non-nullable Int values pointsSum and
 * couponNum.
 */
package com.prirevik.fd.bean

data class CommentResultData(val orderSn: String?,
                             val successRecId: String?,
                             val pointsSum: Int,
                             val couponNum: Int)
