/*
 * Holds draw info: haveFreeChance and topImgUrl are mutable, other fields fixed.
 */
package com.prirevik.fd.bean

data class LuckyInfoBean(val title: String?, val pointsCost: Int, var haveFreeChance: Boolean, var topImgUrl: String?, val points: Long, val prizeList: List<Prize>?)
