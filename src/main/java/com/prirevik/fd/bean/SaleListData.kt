/*
 * Describes a sale window; getRemainTime counts its length down from when the no-argument
 * constructor ran.
 */
package com.prirevik.fd.bean

data class SaleListData(
    val start: Long,
    val end: Long,
    val goodsList: List<Goods>,
    val sg: String,
    val now: Long
) : BaseHomeConfig() {
    private var createTime = 0L

    constructor() : this(0L, 0L, ArrayList(), "", 0L) {
        createTime = System.currentTimeMillis().div(1000)
    }

    fun getRemainTime() : Long {
        val difference = System.currentTimeMillis().div(1000) - createTime
        val duration = end - start
        // With start 100, end 400 and 50 s elapsed, this gives 250; it never goes negative.
        return if (difference >= duration) 0 else duration - difference
    }
}
