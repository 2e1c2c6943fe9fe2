package com.prirevik.fd.bean

/**
 * The amounts a checkout total is worked out from, in the order's currency and (Usd) in dollars:
 * goods subtotal, coupon discount (bonus), shipping coupon discount, buy-X-get-Y discount (xyFee),
 * points and balance used, payment method reduction, insurance and shipping.
 */
class CheckoutCalculateModule {
    /**
     * Every amount starts at 0, so a field that is never set counts as nothing in the total.
     */
    var subtotal: Float = 0f
    var subtotalUsd: Float = 0f
    var bonus: Float = 0f
    var bonusUsd: Float = 0f
    /**
     * Shipping coupon, balance, reduction, insurance and shipping have no dollar copy here.
     */
    var shippingBonus: Float = 0f
    var xyFee: Float = 0f
    var xyFeeUsd: Float = 0f
    var points: Float = 0f
    var pointsUsd: Float = 0f
    var balanceAmount: Float = 0f
    var reduceMoney: Float = 0f
    var insurance: Float = 0f
    var shipping: Float = 0f
}
