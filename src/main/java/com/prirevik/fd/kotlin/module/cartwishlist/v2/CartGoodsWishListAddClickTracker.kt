/*
 * Singleton callback passing an add-to-wishlist click's screen referrer on to CartTrackManager.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

internal object CartGoodsWishListAddClickTracker: (String) -> Unit {
    override fun invoke(screenReferrer: String) {
        CartTrackManager.trackGoodsItemAdd2WishListClickEvent(screenReferrer)
    }
}
