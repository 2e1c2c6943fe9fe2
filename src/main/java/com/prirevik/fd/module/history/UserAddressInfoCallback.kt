/*
 * A callback taking a code and a message that ignores both.
 */
package com.prirevik.fd.module.history

internal object UserAddressInfoCallback : (Int, String) -> Unit {
	override fun invoke(code: Int, msg: String) {
	}
}
