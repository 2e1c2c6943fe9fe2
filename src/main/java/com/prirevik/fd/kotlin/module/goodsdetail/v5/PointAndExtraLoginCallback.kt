/*
 * Login callback whose onLogin does nothing with the canceled flag or the returned bundle.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.os.Bundle

import com.prirevik.fd.module.login.Login2Activity

class PointAndExtraLoginCallback : Login2Activity.OnLoginCallback {
    override fun onLogin(canceled: Boolean, bundle: Bundle) {

    }

}
