/*
 * Sends the cart goods controller impression event with the given referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object ConvertTopTrack : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackCartGoodsControllerImpressionEvent(referer)
    }
}
