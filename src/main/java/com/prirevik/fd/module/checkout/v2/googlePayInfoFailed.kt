/*
 * Signals a failed Google Pay info request to the callback without passing the error's details.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError

internal suspend fun ResponseError.googlePayInfoFailed(onFailed: () -> Unit) {
    onFailed()
}
