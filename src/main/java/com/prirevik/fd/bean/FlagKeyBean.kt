/*
 * Open, mutable display values for a flag: name, two colors, picture background, icon toggle,
 * href.
 */
package com.prirevik.fd.bean

open class FlagKeyBean(
        var name: String? = "",
        var color: Int,
        var bgColor: Int,
        var picBg: Int,
        var isShowIcon: Boolean,
        var href: String = ""
)
