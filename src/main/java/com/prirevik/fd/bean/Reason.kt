/*
 * A selectable reason whose checked flag can change while its id and name stay fixed.
 */
package com.prirevik.fd.bean

class Reason constructor(
    var checked: Boolean,
    val id: Int,
    val name: String
)
