/*
 * Unwraps a successful response and hands its possibly null data to the supplied lambda.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess

class PixPayInfoSuccess<T>(
    private val onSuccess: (T?) -> Unit,
) {

    suspend fun handle(success: ResponseSuccess<T?>) {
        onSuccess.invoke(success.data)
    }

}
