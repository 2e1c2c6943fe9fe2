package com.prirevik.fd.bean

/**
 * 网络请求成功
 */
data class ResponseSuccess<T >(
    val data: T,
    val code: Int = 0
): ResponseResult()
