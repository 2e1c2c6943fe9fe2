package com.prirevik.fd.bean

/**
 * Upload state of a picture attached to a review or inquiry: uploading, success or failed.
 */
sealed class CommentPictureFileStatus
