/*
 * An immutable pair of an integer id and a boolean value, compared by content.
 */
package com.prirevik.fd.bean

data class Push(
    val id: Int,
    val value: Boolean
)
