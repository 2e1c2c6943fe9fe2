/*
 * Response envelope carrying a code, message and optional copywriting data.
 */
package com.prirevik.fd.bean

class CopyWritingBean(val code: Int,
                      val msg: String? = "",
                      val data: CopyWritingBeanData? = null)
