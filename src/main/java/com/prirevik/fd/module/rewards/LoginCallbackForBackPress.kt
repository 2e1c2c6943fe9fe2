/*
 * A login callback that does nothing with the result, whether the login succeeded or failed.
 */
package com.prirevik.fd.module.rewards

import android.os.Bundle

import com.prirevik.fd.module.login.Login2Activity

class LoginCallbackForBackPress : Login2Activity.OnLoginCallback {

    override fun onLogin(isSuccess: Boolean, bundle: Bundle) {

    }
}
