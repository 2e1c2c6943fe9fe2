/*
 * Holds four nullable strings: assignment, experiment label, payload and status.
 */
package com.prirevik.fd.bean

data class Assignment(
    val assignment: String?,
    val experimentLabel: String?,
    val payload: String?,
    val status: String?
)
