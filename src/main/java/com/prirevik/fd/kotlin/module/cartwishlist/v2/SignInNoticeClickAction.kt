/*
 * A single function object that records a sign-in notice click for the given page code.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

object SignInNoticeClickAction : (String) -> Unit {
    override fun invoke(pageCode: String) {
        CartTrackManager.trackSignInNoticeClickEvent(pageCode)
    }
}
