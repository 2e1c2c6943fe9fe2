/*
 * An immutable holder for four optional fields, all null by default, so it can be built with no
 * arguments.
 */
package com.prirevik.fd.bean.distb

data class ShareCode(
    val groupName: String? = null,
    val origin: String? = null,
    val virtual_goods_id: String? = null,
    val imgList: List<String>? = null,
)
