/*
 * Sends the same sign-up notice impression as TopTipsEmptyTrack, passing the screen referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

/**
 * desc : 专门的曝光跟踪
 */
internal object TopTipsLoginTrack: (String) -> Unit {
    override fun invoke(screenReferrer: String) {
        CartTrackManager.trackSingUpNoticeImpressionEvent(screenReferrer)
    }
}
