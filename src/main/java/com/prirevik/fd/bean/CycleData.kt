/*
 * Describes one cycle with string fields and an optional list of CycleArray entries.
 */
package com.prirevik.fd.bean

data class CycleData(
    val cycleLength: String,
    val cycleArray: List<CycleArray>?,
    val cycleStartTime: String,
    val cycleEndTime: String,
    val cycleDateString: String
)
