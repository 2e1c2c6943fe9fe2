/*
 * Sends the select-all click event with the given referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object SelectAllTrack : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackSelectAllClickEvent(referer)
    }
}
