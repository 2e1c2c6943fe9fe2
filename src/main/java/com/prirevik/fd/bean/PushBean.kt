/*
 * Wraps a single push_switch flag in a data class compared by value.
 */
package com.prirevik.fd.bean

data class PushBean(
    val push_switch: Boolean
)
