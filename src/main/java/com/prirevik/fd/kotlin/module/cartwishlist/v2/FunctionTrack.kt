/*
 * Sends the row function save click event with the given screen referrer.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object FunctionTrack: (String) -> Unit {
    override fun invoke(screenReferrer: String) {
        CartTrackManager.trackGoodsItemFunctionSaveClickEvent(screenReferrer)
    }
}
