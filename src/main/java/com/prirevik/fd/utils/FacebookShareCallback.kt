package com.prirevik.fd.utils

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.prirevik.fd.bean.ThirdCallback

/**
 * Passes the result of a Facebook share on to the app's callback: success with code 1 and the
 * share result, cancel, or error with code -1 and the Facebook exception.
 */
class FacebookShareCallback(private val callback: ThirdCallback) : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
        // Any Sharer.Result counts as success with code 1 and is passed on as it is for the
        // receiver to read.
        callback.onSuccess(1, result)
    }

    override fun onCancel() {
        callback.onCancel()
    }

    override fun onError(error: FacebookException) {
        callback.onError(-1, error)
    }
}
