/*
 * Pairs a nullable cat_id with a nullable list of SizeChartAttr rows.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class SizeChart(val cat_id : Int?, val size : ArrayList<SizeChartAttr>?)
