package com.prirevik.fd.bean

/**
 * Reply of removing goods from favorites: code 200 when the request was handled, and operation 1
 * when the goods were removed; msg explains a failure.
 */
data class DelFavResult(
    val code: Int,
    val msg: String?,
    val operation: Int
)
