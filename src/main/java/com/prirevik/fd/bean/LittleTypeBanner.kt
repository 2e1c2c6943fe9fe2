/*
 * Immutable holder for a banner's url, href, duration, trigger and type values.
 */
package com.prirevik.fd.bean

data class LittleTypeBanner(val url: String?, val href: String?, val duration: Int, val triggerItem: String?, val triggerSecond: Int, val type: Int)
