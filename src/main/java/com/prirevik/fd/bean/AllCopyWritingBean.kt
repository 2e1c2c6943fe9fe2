/*
 * Wraps one optional copyWriting value that is null unless supplied.
 */
package com.prirevik.fd.bean

data class AllCopyWritingBean(
    val copyWriting: BeanData? = null
)
