/*
 * Holds a banner's height and width as strings, plus href and url.
 */
package com.prirevik.fd.bean

data class Banner(
    var height: String,
    val href: String,
    var url: String,
    var width: String
)
