package com.prirevik.fd.bean

/**
 * Outcome of a coroutine request: ResponseSuccess, ResponseError or ResponseHandleCode.
 */
sealed class ResponseResult
