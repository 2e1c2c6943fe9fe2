/*
 * Carries one page of free gifts and whether paging has ended.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.freegift

import com.prirevik.fd.bean.KCartGoodsInfo

data class FreeGiftModel(
    val isEnd: Boolean = true,
    val giftList: MutableList<KCartGoodsInfo>?
)
