/*
 * Holds a style with its attributes; mSelectedPos is mutable and starts as null.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class Style(val style_id: Int, val value: String, val attr_value: String, val attrList: ArrayList<StyleAttr>,
                 var mSelectedPos: Int? = null)
