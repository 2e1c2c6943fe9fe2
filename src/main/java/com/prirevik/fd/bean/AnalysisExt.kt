/*
 * Typed position, paging and element fields, plus inherited HashMap entries for further keyed
 * values.
 */
package com.prirevik.fd.bean

data class AnalysisExt(
    var page_position:Int = 0,
    var absolute_position:Int = 0,
    var page_size :Int = 0,
    var page_no :Int = 0,
    var element_id : String? = null,
    var element_url:String? = null
) : HashMap<String, Any?>()
