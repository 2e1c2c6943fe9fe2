/*
 * Sends the row function delete click event with the given screen referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object DeleteTrack: (String) -> Unit {
    override fun invoke(screenReferrer: String) {
        CartTrackManager.trackGoodsItemFunctionDeleteClickEvent(screenReferrer)
    }
}
