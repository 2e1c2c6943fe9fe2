/*
 * Singleton callback handing its screen referrer straight to CartTrackManager's goods-item select
 * tracking.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

/**
 * desc :选择相关点击
 */

internal object CartGoodsSelectClickTracker : (String) -> Unit {
    override fun invoke(screenReferrer: String) {
        CartTrackManager.trackGoodsItemSelectClickEvent(screenReferrer)
    }
}
