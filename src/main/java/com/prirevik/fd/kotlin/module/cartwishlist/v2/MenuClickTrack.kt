/*
 * Sends the back click event with the given referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object MenuClickTrack : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackBackClickEvent(referer)
    }
}
