/*
 * Holds check-in status: login and checked flags, optional cycle data, and a count.
 */
package com.prirevik.fd.bean

data class CheckInInfoBean(
    val is_login: Boolean,
    val is_checked: Boolean,
    val cycle_data: CycleData?,
    val check_in_count: Int
)
