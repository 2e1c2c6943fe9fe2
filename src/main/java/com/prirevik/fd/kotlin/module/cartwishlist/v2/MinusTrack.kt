/*
 * Sends the row delete impression event with the given screen referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object MinusTrack: (String) -> Unit {
    override fun invoke(screenReferrer: String) {
        CartTrackManager.trackGoodsItemDeleteImpressionEvent(screenReferrer)
    }
}
