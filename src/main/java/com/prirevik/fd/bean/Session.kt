/*
 * Holds a session id, cookie-tip fields, start and end times and currencyRate; only end_time can
 * change.
 */
package com.prirevik.fd.bean

data class Session(
    val sessionId: String?,
    val tipOpen: Boolean?,
    val cookieTips: String?,
    val start_time: Long?,
    var end_time: Long?,
    val currencyRate: Float?
)
