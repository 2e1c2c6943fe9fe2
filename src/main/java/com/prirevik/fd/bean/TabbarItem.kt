/*
 * One tab entry with its title and its normal and active picture strings.
 */
package com.prirevik.fd.bean

data class TabbarItem(
    val title: String,
    val picture: String,
    val picture_active: String
)
