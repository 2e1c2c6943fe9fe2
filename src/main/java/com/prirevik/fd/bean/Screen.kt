/*
 * Holds a mutable id and name pair for a screen.
 */
package com.prirevik.fd.bean

data class Screen(
    var id: String,
    var name : String
)
