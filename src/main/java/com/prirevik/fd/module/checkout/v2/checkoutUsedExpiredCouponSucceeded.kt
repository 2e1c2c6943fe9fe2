/*
 * Forwards the success payload to the callback; the star-projected response type means it arrives
 * as Any?.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess

/**
 * 获取兑换券信息
 */
internal suspend fun ResponseSuccess<*>.checkoutUsedExpiredCouponSucceeded(onSuccess: (Any?) -> Unit) {
    val data = data
    onSuccess(data)
}
