/*
 * Wraps the unread inquiry count, kept as a string.
 */
package com.prirevik.fd.bean

data class InsquiriesCountData(val unReadCount:String) {
}
