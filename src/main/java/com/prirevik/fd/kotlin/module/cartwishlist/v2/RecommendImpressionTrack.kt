package com.prirevik.fd.kotlin.module.cartwishlist.v2

/**
 * Holds the goods list it was built with and reports that list on every call.
 */
class RecommendImpressionTrack(private val goodsList: List<*>): (String) -> Unit {
    override fun invoke(pageCode: String) {
        CartTrackManager.trackRecommendGoodsAddImpressionEvent(pageCode, goodsList)
    }
}
