/*
 * Immutable response holding a status code, optional message and nullable string list.
 */
package com.prirevik.fd.bean

data class ThirdLoginBean(val code:Int, val msg:String?="", val data: List<String>?)
