/*
 * Error callback taking a code and message; its body does nothing.
 */
package com.prirevik.fd.module.products

internal object CommonProductsUserAddressInfoLambda : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
    }
}
