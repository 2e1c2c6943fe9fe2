/*
 * Requests unused checkout coupons from the page service and returns its result directly.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi

/**
 * isFromDetail is sent as "1" or "0"; the nullable strings go through unchanged, with no
 * empty-string defaults.
 */
internal suspend fun fetchCheckoutUnusedCoupon(
    recIdsStr: String?,
    isFromDetail: Boolean,
    addressId: String?,
    shippingFee: String?
) = KApi.instance.netPageService.getCheckoutUnusedCoupon(
    checkoutRecIds = recIdsStr,
    isFromDetail = if (isFromDetail) "1" else "0",
    addressId = addressId,
    shippingFee = shippingFee
)
