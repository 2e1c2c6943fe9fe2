/*
 * Wraps a nullable list of user telephone strings.
 */
package com.prirevik.fd.bean

data class UserTelList(
    val userTelList: List<String>?,
)
