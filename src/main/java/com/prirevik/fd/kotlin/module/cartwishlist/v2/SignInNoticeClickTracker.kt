/*
 * Passes a referer to CartTrackManager to log a sign-in notice click.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object SignInNoticeClickTracker : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackSignInNoticeClickEvent(referer)
    }
}
