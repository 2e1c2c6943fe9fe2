/*
 * Reports failure by calling the callback with no arguments; no error details are passed.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError

internal suspend fun ResponseError.checkoutUnusedCouponFailed(onFailed: () -> Unit) {
    onFailed()
}
