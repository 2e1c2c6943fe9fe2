package com.prirevik.fd.kotlin.module.cartwishlist.v2

/**
 * Sends the sign-up notice impression of the empty bag with the given screen referrer.
 */
internal object CartEmptyTipTrack : (String) -> Unit {
    override fun invoke(referer: String) {
        // The referrer is passed on unchanged; the object holds no state, so one instance serves
        // every call.
        CartTrackManager.trackSingUpNoticeImpressionEvent(referer)
    }
}
