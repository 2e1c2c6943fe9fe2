package com.prirevik.fd.bean

/**
 * 需处理的错误码
 */
data class ResponseHandleCode(
    val code: Int,
    val message: String?
): ResponseResult()
