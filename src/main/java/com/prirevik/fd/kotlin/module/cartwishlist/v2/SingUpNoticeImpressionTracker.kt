/*
 * Passes a referer to CartTrackManager to log a sign-up notice impression.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object SingUpNoticeImpressionTracker : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackSingUpNoticeImpressionEvent(referer)
    }
}
