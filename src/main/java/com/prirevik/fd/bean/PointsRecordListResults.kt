/*
 * Wraps a non-null total count with a nullable list of points record items.
 */
package com.prirevik.fd.bean

data class PointsRecordListResults(val totalCount: Int, val pointsList: List<PointsRecordListItem>?)
