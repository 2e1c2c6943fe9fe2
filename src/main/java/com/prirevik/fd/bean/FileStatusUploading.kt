/*
 * Uploading state of CommentPictureFileStatus, whose status defaults to 0 between failed and
 * success.
 */
package com.prirevik.fd.bean

data class FileStatusUploading(
        val status: Int = 0
) : CommentPictureFileStatus()
