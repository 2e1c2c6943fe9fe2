/*
 * Sends the coupon notice impression event for the given page code.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

object CouponTipsTrack : (String) -> Unit {
    override fun invoke(pageCode: String) {
        CartTrackManager.trackCouponNoticeImpressionEvent(pageCode)
    }
}
