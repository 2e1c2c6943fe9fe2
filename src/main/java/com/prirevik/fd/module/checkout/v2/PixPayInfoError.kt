/*
 * Forwards each ResponseError unchanged to the failure lambda given at construction.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseError

class PixPayInfoError(
    private val onFailed: (ResponseError) -> Unit,
) {

    suspend fun handle(error: ResponseError) {
        onFailed.invoke(error)
    }

}
