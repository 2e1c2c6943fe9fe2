/*
 * Immutable screen data that can pass through Java serialization because it implements
 * Serializable.
 */
package com.prirevik.fd.bean

import java.io.Serializable

/**
 * Every field is a String or an Int, and both are serializable.
 */
data class OpenScreenData(
    val beginDate: String?,
    val countdown: Int,
    val countryCode: String?,
    val endDate: String?,
    val jumpUrl: String?,
    val picUrl: String?,
    val urlType: String?,
    val event: String?,
    val title: String?,
    val videoUrl: String?, //视频地址
    val type: String?
): Serializable
