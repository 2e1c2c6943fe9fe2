/*
 * Success kind of ResponseStatus with an optional message that defaults to empty.
 */
package com.prirevik.fd.bean

data class SuccessResponseStatus(val message: String? = "") : ResponseStatus()
