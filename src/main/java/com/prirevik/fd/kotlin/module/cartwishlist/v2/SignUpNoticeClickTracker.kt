/*
 * Passes a referer to CartTrackManager to log a sign-up notice click.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object SignUpNoticeClickTracker : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackSignUpNoticeClickEvent(referer)
    }
}
