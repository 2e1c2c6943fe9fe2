/*
 * Sends the navigation right click event with the given referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object WishlistClickTrack : (String) -> Unit {
    override fun invoke(referer: String) {
        CartTrackManager.trackNavigationRightClickEvent(referer)
    }
}
