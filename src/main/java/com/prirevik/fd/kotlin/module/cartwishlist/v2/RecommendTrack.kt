/*
 * Sends the view-more impression event for the given page code.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

object RecommendTrack : (String) -> Unit {
    override fun invoke(pageCode: String) {
        CartTrackManager.trackViewMoreImpressionEvent(pageCode)
    }
}
