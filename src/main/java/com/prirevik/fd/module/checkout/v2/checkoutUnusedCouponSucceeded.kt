/*
 * Hands the response's data to the callback as Any?, since the star projection leaves its type
 * unknown.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess

internal suspend fun ResponseSuccess<*>.checkoutUnusedCouponSucceeded(onSuccess: (Any?) -> Unit) {
    val data = data
    onSuccess(data)
}
