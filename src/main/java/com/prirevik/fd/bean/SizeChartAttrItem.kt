/*
 * Holds one entry's name with its cm and inch strings, each nullable.
 */
package com.prirevik.fd.bean

data class SizeChartAttrItem(val name : String?,
                             val cm : String?,
                             val inch : String?)
