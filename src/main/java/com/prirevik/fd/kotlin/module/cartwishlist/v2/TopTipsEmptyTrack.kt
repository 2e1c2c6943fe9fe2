/*
 * Sends the sign-up notice impression event for the given page code.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

object TopTipsEmptyTrack : (String) -> Unit {
    override fun invoke(pageCode: String) {
        CartTrackManager.trackSingUpNoticeImpressionEvent(pageCode)
    }
}
