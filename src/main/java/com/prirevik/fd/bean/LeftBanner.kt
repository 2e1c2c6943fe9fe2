/*
 * Immutable holder for a banner's title, subtitle, rgb string and isLeft flag.
 */
package com.prirevik.fd.bean

data class LeftBanner(val docTitle: String?, val isLeft: Int, val rgb: String?, val subTitle: String?)
