package com.prirevik.appdiff

/**
 * Per-app constants under fixed names, for callers that do not pick the app themselves.
 */
object ConstantDiff {
    object ShippingSmId {
        @JvmField
        val SHIPPING_EXPEDITED = ShippingSmIdConstant.shippingExpedited()
        @JvmField
        val SHIPPING_STANDARD = ShippingSmIdConstant.shippingStandard()
        @JvmField
        val SHIPPING_COD = ShippingSmIdConstant.shippingCod()
    }
}
