/*
 * A login callback that ignores every result, success or failure alike.
 */
package com.prirevik.fd.module.rewards

import android.os.Bundle
import com.prirevik.fd.module.login.Login2Activity

class CheckLoginStatusCallback : Login2Activity.OnLoginCallback {
    override fun onLogin(isSuccess: Boolean, bundle: Bundle) {
        //Do nothing
    }
}
