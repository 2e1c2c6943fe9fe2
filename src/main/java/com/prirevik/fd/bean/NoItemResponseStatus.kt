/*
 * ResponseStatus subtype whose message defaults to an empty string and show defaults to true.
 */
package com.prirevik.fd.bean

data class NoItemResponseStatus(
    val message: String? = "",
    val show: Boolean = true
) : ResponseStatus()
