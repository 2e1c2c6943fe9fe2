package com.prirevik.fd.bean

/**
 * 通用属性
 */
data class TrackCommonParam(
        var page_code: String? = null,
        var list_uri: String? = null,
        var list_type: String? = null,
        var event: String? = null,
        val version: String? = null
)
