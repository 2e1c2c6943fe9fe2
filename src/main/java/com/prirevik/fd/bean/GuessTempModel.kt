package com.prirevik.fd.bean

data class GuessTempModel(
    val goodsHistory: List<Int>,
    val time: Long = System.currentTimeMillis()
)
