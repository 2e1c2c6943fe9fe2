/*
 * Pairs a points amount, held as a Long, with an integer draw key.
 */
package com.prirevik.fd.bean

data class PlayPrize(
    val points: Long,
    val drawKey: Int
)
