package com.prirevik.fd.bean.model

/**
 * 替换版地址
 */
data class ReplaceAddress(
    val zip_code: String?,
    val city_text: String?
)
