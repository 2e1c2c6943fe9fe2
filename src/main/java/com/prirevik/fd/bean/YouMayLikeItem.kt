/*
 * Describes one entry: icon, name, filter, routeSn and type, all stored as nullable text.
 */
package com.prirevik.fd.bean

data class YouMayLikeItem(
    val icon: String?,
    val name: String?,
    val filter: String?,
    val routeSn: String?,
    val type: String?
)
