/*
 * Names one attribute and lists its SizeChartAttrItem values; either may be null.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class SizeChartAttr (val attr_name : String?,
                          val attr_value : ArrayList<SizeChartAttrItem>?)
