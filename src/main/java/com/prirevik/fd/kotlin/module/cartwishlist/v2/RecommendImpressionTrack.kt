/*
 * Sends the add impression event for the goods list fixed at construction, with the page code
 * given when it fires.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.bean.Goods

class RecommendImpressionTrack(private val goodsList: List<Goods>): (String) -> Unit {
    override fun invoke(pageCode: String) {
        CartTrackManager.trackRecommendGoodsAddImpressionEvent(pageCode, goodsList)
    }
}
