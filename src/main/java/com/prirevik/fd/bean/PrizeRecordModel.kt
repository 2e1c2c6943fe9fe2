/*
 * Holds one prize record; only type is non-null, and all other fields are nullable strings.
 */
package com.prirevik.fd.bean

data class PrizeRecordModel(
    val winningTime: String?,
    val type: String,
    val pointsNum: String?,
    val message: String?,
    val couponValue: String?
)
