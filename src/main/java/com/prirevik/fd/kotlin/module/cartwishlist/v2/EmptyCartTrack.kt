/*
 * Sends the empty cart impression event for the given page code.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

object EmptyCartTrack: (String) -> Unit {
    override fun invoke(pageCode: String) {
        CartTrackManager.trackEmptyCartImpressionEvent(pageCode)
    }
}
