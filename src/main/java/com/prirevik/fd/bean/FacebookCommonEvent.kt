/*
 * Holds a content id and type, defaulting to empty and "product".
 */
package com.prirevik.fd.bean

data class FacebookCommonEvent (
    val contentId: String? = "",
    val contentType: String? = "product",
)
