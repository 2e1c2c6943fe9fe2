package com.prirevik.fd.module.login

import com.prirevik.common.util.L
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.repository.LoginRepository
import com.prirevik.fd.utils.SPUtils

/**
 * Signs the current session in again with a new push token (notice id), so the server sends the
 * account's notifications to this device; like UserInfoManager.updateToken, the session itself
 * (saved uid and access token) identifies the account. Does nothing while nobody is signed in.
 */
class FdLoginPresenter {

    fun startFdLoginWithToken(token: String?, loginRepository: LoginRepository) {
        if (!UserInfoManager.get().isLoginIn) {
            return
        }
        loginRepository.login(null, null, token,
            failed = { error -> L.v("FdLoginPresenter", "login with token failed: $error") },
            success = { authentication ->
                SPUtils.putString("uid", authentication.uid.toString())
                SPUtils.putString("access_token", authentication.accessToken)
                SPUtils.putLong("update_time", System.currentTimeMillis())
            })
    }
}
