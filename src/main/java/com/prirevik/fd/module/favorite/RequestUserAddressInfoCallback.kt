/*
 * Callback that takes a result code and message and discards both.
 */
package com.prirevik.fd.module.favorite

internal object RequestUserAddressInfoCallback : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        // Failures are ignored.
    }
}
