/*
 * Holds one points record row; all three fields are non-null, and the points number is an Int.
 */
package com.prirevik.fd.bean

data class PointsRecordListItem(val record_time: String,
                                val specific_way: String,
                                val points_number: Int)
