/*
 * Pairs a non-null available points count with a nullable points record list result.
 */
package com.prirevik.fd.bean

data class PointsRecord(val pointsAvailable: Int,
                        val pointsListResult: PointsRecordListResults?)
