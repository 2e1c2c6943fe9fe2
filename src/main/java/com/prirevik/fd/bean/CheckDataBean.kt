/*
 * Holds check_in_count as an Int and points as a String, neither nullable.
 */
package com.prirevik.fd.bean

data class CheckDataBean(
    val check_in_count: Int,
    val points: String
)
