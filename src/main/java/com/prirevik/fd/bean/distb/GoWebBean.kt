/*
 * An immutable holder for an optional path and title, plus an integer immersive value that
 * defaults to 0.
 */
package com.prirevik.fd.bean.distb

data class GoWebBean(
        val path: String? = null,
        val title:String? = null,
        val immersive: Int = 0)
