/*
 * Immutable keyword entry; colour, image, text and link may each be null.
 */
package com.prirevik.fd.bean

data class KeyWord(
    val color: String?,
    val img: String?,
    val text: String?,
    val url: String?
)
