/*
 * Sends the normal cart impression event for the given page code.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

object NormalCartTrack: (String) -> Unit {
    override fun invoke(pageCode: String) {
        CartTrackManager.trackNormalCartImpressionEvent(pageCode)
    }
}
