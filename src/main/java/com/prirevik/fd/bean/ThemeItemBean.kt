/*
 * Immutable record of eight nullable strings, each defaulting to empty text so callers may omit
 * any.
 */
package com.prirevik.fd.bean

data class ThemeItemBean(
        val url: String? = "" ,
        val subject: String? = "" ,
        val title: String? = "" ,
        val img: String? = "" ,
        val view: String? = "" ,
        val event:String? ="",
        val theme:String? ="",
        val isVideo:String? =""
)
