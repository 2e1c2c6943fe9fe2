/*
 * Keeps a mutable integer list with a timestamp in epoch milliseconds, taken when the object is
 * constructed.
 */
package com.prirevik.fd.bean

data class GuessTempModel(
    val goodsHistory: MutableList<Int>,
    val time: Long = System.currentTimeMillis()
)
