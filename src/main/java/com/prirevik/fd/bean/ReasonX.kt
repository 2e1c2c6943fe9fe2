/*
 * Has the same shape as Reason but is a separate type, so the two are not interchangeable.
 */
package com.prirevik.fd.bean

class ReasonX constructor(
    var checked: Boolean,
    val id: Int,
    val name: String
)
