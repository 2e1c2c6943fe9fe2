/*
 * Holds paging cursors; after may be null, whereas before is never null.
 */
package com.prirevik.fd.bean

data class Cursors(
    val after: String? = null,
    val before: String = ""
)
