/*
 * Sends the delete-all click event with the given referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object DelAllTrack : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackDeleteAllClickEvent(referer)
    }
}
