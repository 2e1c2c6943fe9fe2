/*
 * Carries one review as a plain data holder. Every property has a default, so an instance can be
 * built from any subset of values. The nullable types let absent values stay null.
 */
package com.prirevik.fd.bean

/**
 * Equality, hashCode and copy use every property, including the var ones. Reassigning one after
 * the object is stored as a map key or set entry changes its hash.
 */
data class ReviewBean(
    val user_id : String?= "",
    val nick : String?= "",
    val user_email: String?= "",
    val title: String?= "",
    val comment : String?= "",
    val rating : Float?= 0f,
    val status : String?= "",
    val post_datetime: String? =  "",
    val reply : String?= "",
    val replied_by : String?= "",
    val replied_nick : String?= "",
    val replied_datetime: String?= "",
    val language_id : String?= "",
    val img_url : List<String>?= null,
    var expend: Boolean=false,
    var avatar : String?= "",
    var color : String?= "",
    var size : String?= "",
    var countHelp :Int? = 0,
    var commentGalleryList :List<String>?= null,
    var showLine: Boolean=false,
    var comment_id: String?= "",
    var isHelpful:Int? = 0,
    var rgb:String? = "",
    var img64: String? = "",
    var commentGalleryAllList: List<String>?= null,
    var absoluteStartPosition : Int = 0,
    var commentAllList: List<String>?= null
)
