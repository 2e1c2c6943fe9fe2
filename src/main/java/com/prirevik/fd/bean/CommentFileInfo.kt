package com.prirevik.fd.bean

/**
 * All three fields are strings, and read2Submit joins them into comma-separated lists.
 */
data class CommentFileInfo(
        val fileListId: String,
        val fileListSize: String,
        val fileListType: String
)
