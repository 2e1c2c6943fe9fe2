package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsDeleteImpressionTracker: (String) -> Unit {
    /**
     * Forwards the screen referrer to the goods item delete impression event.
     */
    override fun invoke(screenReferrer: String) {
        CartTrackManager.trackGoodsItemDeleteImpressionEvent(screenReferrer)
    }
}
