/*
 * Success state of CommentPictureFileStatus; status defaults to 1, versus 0 uploading and -1
 * failed.
 */
package com.prirevik.fd.bean

data class FileStatusSuccess(
        val status: Int = 1
) : CommentPictureFileStatus()
