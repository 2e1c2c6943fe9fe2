/*
 * Pairs an available-points count with a list of point results; both may be null.
 */
package com.prirevik.fd.bean

data class MyPointsList(
    val pointsAvailable: Int?,
    val pointsListResult: List<PointsListResult>?
)
