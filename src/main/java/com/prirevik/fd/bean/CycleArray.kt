/*
 * Holds two non-null picture strings, light and dark, plus points as text.
 */
package com.prirevik.fd.bean

data class CycleArray(
    val light_picture: String,
    val dark_picture: String,
    val points: String
)
