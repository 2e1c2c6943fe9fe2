/*
 * Holds a text with duration and trigger settings, plus an optional list of YouMayLikeItem
 * entries.
 */
package com.prirevik.fd.bean

data class YouMayLike(
    val text: String?,
    val duration: Int,
    val triggerItem: String?,
    val triggerSecond: Int,
    val list: List<YouMayLikeItem>?
)
