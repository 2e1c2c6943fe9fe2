/*
 * ResponseResult failure case carrying an optional throwable, where code defaults to -1 when
 * omitted.
 */
package com.prirevik.fd.bean

data class ResponseError(
    val t: Throwable? = null,
    val code: Int = -1,
    val message: String = "",
): ResponseResult()
