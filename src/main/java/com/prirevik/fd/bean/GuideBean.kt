/*
 * A mutable flag and a mutable position that default to false and zero when omitted.
 */
package com.prirevik.fd.bean

data class GuideBean(
    var showGuide: Boolean = false,
    var guidePosition: Int = 0
)
