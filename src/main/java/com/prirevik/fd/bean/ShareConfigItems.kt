/*
 * Holds two nullable string lists plus nullable img and lang_txt strings.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class ShareConfigItems(val one: ArrayList<String>?, val two: ArrayList<String>?, val img: String?, val lang_txt: String?)
