/*
 * A TrackItem subtype carrying a mutable show count and a nullable showType.
 */
package com.prirevik.fd.bean

data class SizeChartData(var show: Int, var showType: String?) : TrackItem()
