/*
 * A PagePaths subtype whose only field is an optional untyped payload.
 */
package com.prirevik.fd.bean

data class FQAsPage(
    val any: Any? = null
) : PagePaths()
