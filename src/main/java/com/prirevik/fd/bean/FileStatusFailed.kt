/*
 * Failure state of CommentPictureFileStatus; status and code default to -1, msg to empty.
 */
package com.prirevik.fd.bean

data class FileStatusFailed(
        val status: Int = -1,
        val code: Int = -1,
        val msg: String = ""
) : CommentPictureFileStatus()
