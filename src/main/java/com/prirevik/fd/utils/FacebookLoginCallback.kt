package com.prirevik.fd.utils

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.prirevik.fd.bean.ThirdCallback

/**
 * Passes the result of a Facebook login on to the app's callback: success with code 1 and the
 * login result (the caller then loads the profile), cancel, or error with code -1.
 */
class FacebookLoginCallback(private val callback: ThirdCallback) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        // The codes 1 and -1 match the share callbacks, so ThirdCallback sees the same codes for
        // login and sharing. Cancel carries no code.
        callback.onSuccess(1, result)
    }

    override fun onCancel() {
        callback.onCancel()
    }

    override fun onError(error: FacebookException) {
        callback.onError(-1, error)
    }
}
