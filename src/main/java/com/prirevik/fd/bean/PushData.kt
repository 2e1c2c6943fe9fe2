/*
 * Holds four nullable push strings and is Serializable, so instances can be written to object
 * streams.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class PushData(
    val event_type: String?,
    val message_id: String?,
    val order_sn: String?,
    val href: String?
) : Serializable
