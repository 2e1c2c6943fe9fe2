/*
 * Sends the cart screen event with the given referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object DoTransactionTrack : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackCartScreenEvent(referer)
    }
}
