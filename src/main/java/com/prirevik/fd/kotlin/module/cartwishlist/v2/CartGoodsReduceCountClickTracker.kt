/*
 * Singleton callback passing a goods reduce-count click's screen referrer to CartTrackManager for
 * tracking.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsReduceCountClickTracker: (String) -> Unit {
    override fun invoke(screenReferrer: String) {
        CartTrackManager.trackGoodsItemReduceCountClickEvent(screenReferrer)
    }
}
