/*
 * Holds a nullable module list, an optional name and an integer id, and implements
 * java.io.Serializable.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class HomeConfig(
    val list: List<HomeModuleData>?,
    val name: String?,
    val id: Int
) : Serializable
