/*
 * Describes one banner entry: title, url, active flag, type, href, event, id.
 */
package com.prirevik.fd.bean

data class BannerImage(
    val title: String,
    val url: String,
    val active: Boolean,
    val type: String,
    val href: String,
    val event: String,
    val id: Int
)
