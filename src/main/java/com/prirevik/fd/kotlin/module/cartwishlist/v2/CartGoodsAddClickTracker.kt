/*
 * Singleton callback passing a goods add click's screen referrer to CartTrackManager.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsAddClickTracker: (String) -> Unit {
    override fun invoke(screenReferrer: String) {
        CartTrackManager.trackGoodsItemAddClickEvent(screenReferrer)
    }
}
