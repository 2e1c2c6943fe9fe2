package com.prirevik.fd.bean

/**
 * Envelope of every API reply: {"code": 0, "msg": "...", "data": {...}}. Code 0 is success; any
 * other code comes with a message. T is covariant so a reply typed BaseResponse<X> is accepted
 * wherever BaseResponse<X?> is expected (the coroutine request helpers).
 */
class BaseResponse<out T> @JvmOverloads constructor(
    var code: Int = 0,
    var msg: String? = null
) {
    var data: @UnsafeVariance T? = null
    val isSuccess: Boolean get() = code == 0
}
