package com.prirevik.fd.bean

/**
 * One reviewed goods of an order's comment form: the goods, its star grade, the text, and the
 * uploaded pictures' ids, sizes and types (comma lists as the upload returned them).
 */
data class CommentParams(
    val virtual_goods_id: Int?,
    val grade: Int?,
    val comment: String?,
    val fileListId: String?,
    val fileListSize: String?,
    val fileListType: String?
)
