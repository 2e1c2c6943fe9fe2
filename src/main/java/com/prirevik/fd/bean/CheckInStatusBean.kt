package com.prirevik.fd.bean

/**
 * Whether the user has already checked in today (the server works the day out in the sent time
 * zone).
 */
data class CheckInStatusBean(
    val isCheckIn: Boolean?
)
