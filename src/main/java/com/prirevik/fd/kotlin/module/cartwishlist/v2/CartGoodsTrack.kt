/*
 * Sends the cart row layout-element impression event with the given screen referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsTrack: (String) -> Unit {
    override fun invoke(screenReferrer: String) {
        CartTrackManager.trackGoodsItemLayoutElementImpressionEvent(screenReferrer)
    }
}
