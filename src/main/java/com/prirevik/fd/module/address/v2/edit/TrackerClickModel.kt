/*
 * Holds one click-tracking event: the element name plus optional page and action details.
 */
package com.prirevik.fd.module.address.v2.edit

data class TrackerClickModel(
    val elementName: String,  //元素名称
    val listUri: String? = "",     //页面Uri
    val listName: String? = "",     //页面名称
    val elementContent: String? = ""  //点击后产生的行为
)
