/*
 * Sends the free shipping notice impression event for the given page code.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

object FreeShippingTrack : (String) -> Unit {
    override fun invoke(pageCode: String) {
        CartTrackManager.trackFreeShippingNoticeImpressionEvent(pageCode)
    }
}
