/*
 * Hands the data of a successful edit-order response to onSucceeded, dropping the wrapper.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ResponseSuccess

class EditOrderSuccess(private val onSucceeded: (Any?) -> Unit) {

    suspend operator fun invoke(success: ResponseSuccess<Any?>) {
        onSucceeded.invoke(success.data)
    }
}
