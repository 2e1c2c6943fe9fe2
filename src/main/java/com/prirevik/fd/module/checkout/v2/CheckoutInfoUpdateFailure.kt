/*
 * Signals a failed checkout info update; the error itself is ignored.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError

fun checkoutInfoUpdateFailure(error: ResponseError, onFailed: () -> Unit) {
    onFailed()
}
