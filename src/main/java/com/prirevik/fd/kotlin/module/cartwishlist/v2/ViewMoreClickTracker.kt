/*
 * Passes a referer to CartTrackManager to log a view-more click.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object ViewMoreClickTracker : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackViewMoreClickEvent(referer)
    }
}
