/*
 * Passes the possibly null data of a successful PUDO address response to the supplied lambda.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess

class RecommendPudoAddressSuccess<T>(
    private val onSuccess: (t: T?) -> Unit
) {
    suspend fun handle(responseSuccess: ResponseSuccess<T?>) {
        onSuccess.invoke(responseSuccess.data)
    }
}
