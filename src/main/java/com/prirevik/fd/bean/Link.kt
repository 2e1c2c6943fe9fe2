package com.prirevik.fd.bean

import java.io.Serializable

/**
 *
 * Description: 链接格式
 */
data class Link(val isNative: Boolean, val linkName: String?, val linkUrl: String?, val isWebPath:Boolean) : Serializable
