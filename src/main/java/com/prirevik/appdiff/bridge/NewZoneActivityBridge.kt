package com.prirevik.appdiff.bridge

import androidx.annotation.ColorRes

/**
 * Per-app colours of the new-user zone screens.
 */
interface NewZoneActivityBridge {
    /** Colour of the coupon amount/title in the new-zone coupon dialog item. */
    @ColorRes
    fun tvCouponItemTitleTextColor(): Int

    /** Colour of the coupon validity line in the new-zone coupon dialog item. */
    @ColorRes
    fun tvCouponItemContent2TextColor(): Int
}
