/*
 * Singleton callback passing a goods delete click's screen referrer to CartTrackManager.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsDeleteClickTracker: (String) -> Unit {
    override fun invoke(screenReferrer: String) {
        CartTrackManager.trackGoodsItemDeleteClickEvent(screenReferrer)
    }
}
