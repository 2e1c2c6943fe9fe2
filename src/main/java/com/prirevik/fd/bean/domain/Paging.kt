package com.prirevik.fd.bean.domain

/**
 * 分页信息
 */
data class Paging(
    val previous: String? = null,
    val next: String? = null
)
