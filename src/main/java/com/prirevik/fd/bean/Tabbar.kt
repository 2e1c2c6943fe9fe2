/*
 * Tab bar settings: a picture, normal and active color strings, and its items.
 */
package com.prirevik.fd.bean

data class Tabbar(
    val picture: String,
    val color: String,
    val color_active: String,
    val item_array: ItemArray
)
