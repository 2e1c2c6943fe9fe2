/*
 * Passes a successful update response's data, possibly null, to onSuccess.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess

fun checkoutInfoUpdateSuccess(success: ResponseSuccess<*>, onSuccess: (Any?) -> Unit) {
    onSuccess(success.data)
}
