package com.prirevik.fd.bean

import android.net.Uri

class CommentFileInfoWrapper{
    /**
     * Every new wrapper starts in the uploading state until its status is replaced.
     */
    var fileStatus: CommentPictureFileStatus = FileStatusUploading()
    var info: CommentFileInfo?=null
    var picUri: Uri?=null
}
