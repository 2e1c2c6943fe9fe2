/*
 * Hands a successful response's data, which may be null, to onSuccess.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess

fun handleSuccess(success: ResponseSuccess<*>, onSuccess: (Any?) -> Unit) {
    onSuccess(success.data)
}
