/*
 * Wraps one non-null Message in a single-field data class.
 */
package com.prirevik.fd.bean

data class MessageData(
    val message: Message
)
