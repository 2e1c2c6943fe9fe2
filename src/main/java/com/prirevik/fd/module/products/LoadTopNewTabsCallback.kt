/*
 * Callback taking a code and a message that ignores both and does nothing.
 */
package com.prirevik.fd.module.products

val LoadTopNewTabsCallback: (Int, String) -> Unit = { _, _ ->
}
