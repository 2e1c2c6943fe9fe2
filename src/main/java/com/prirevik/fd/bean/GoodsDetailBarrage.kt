/*
 * Holds one barrage text with its name and trigger second, all nullable.
 */
package com.prirevik.fd.bean

data class GoodsDetailBarrage(
    val text: String?,
    val triggerSecond: Int?,
    val name:String?
)
