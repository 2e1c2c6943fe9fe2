/*
 * Holds an entry with an id, names and its ReasonX list; only checked can change.
 */
package com.prirevik.fd.bean

class Second(
    var checked: Boolean,
    val id: Int,
    val name: String,
    val name_en: String,
    val reason_list: List<ReasonX>
)
