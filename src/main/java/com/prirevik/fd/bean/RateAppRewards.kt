/*
 * Holds a point string plus an optional popup that defaults to null when omitted.
 */
package com.prirevik.fd.bean

data class RateAppRewards(
    val getPoint: String?,
    val pointsTaskPopup: PointsTaskPopup? = null,
)
