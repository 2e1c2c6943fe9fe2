/*
 * Holds optional cursors and previous and next strings, which default to empty.
 */
package com.prirevik.fd.bean

data class Paging constructor(
        val cursors: Cursors? = null,
        val previous: String = "",
        val next: String = "")
