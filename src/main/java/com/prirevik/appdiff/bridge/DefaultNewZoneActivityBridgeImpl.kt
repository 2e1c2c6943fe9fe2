package com.prirevik.appdiff.bridge

import com.prirevik.fd.R

/**
 * The theme colour for the coupon title and a grey for its validity line.
 */
class DefaultNewZoneActivityBridgeImpl : NewZoneActivityBridge {
    override fun tvCouponItemTitleTextColor(): Int = R.color.color_theme

    /**
     * Colour resource ids, not colour ints; resolve them with a Context.
     */
    override fun tvCouponItemContent2TextColor(): Int = R.color.color_666666
}
