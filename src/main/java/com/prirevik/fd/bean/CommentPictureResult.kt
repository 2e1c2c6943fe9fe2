package com.prirevik.fd.bean

/**
 * Data of the picture-review reply; success alone moves on to the success screen.
 */
class CommentPictureResult
