/*
 * Delivers the response's data to the success callback untouched, typed only as Any?.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess

internal suspend fun ResponseSuccess<*>.googlePayInfoSucceeded(onSuccess: (Any?) -> Unit) {
    val data = data
    onSuccess(data)
}
