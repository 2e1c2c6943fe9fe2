/*
 * Sends the checkout click event with the given referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object TrackCheckoutClick : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackCheckoutClickEvent(referer)
    }
}
