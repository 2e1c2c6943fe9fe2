/*
 * Wraps one nullable Boolean result, so absent differs from false.
 */
package com.prirevik.fd.bean

data class DeleteViewHistoryBean(
        val result: Boolean?
)
