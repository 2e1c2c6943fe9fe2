/*
 * Handles Firebase token refreshes by passing the new token both to a token login and to the
 * startup request. The login repository uses a lazily created main-thread coroutine scope, and
 * onDestroy cancels that scope so coroutines launched in it end with the service.
 */
package com.prirevik.fd.third.service

import com.prirevik.fd.module.login.FdLoginPresenter
import com.prirevik.fd.module.login.repository.LoginRepository
import com.prirevik.fd.presenter.FdBasePresenter
import com.prirevik.fd.presenter.FdNetPresenter
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class FdFirebaseInstanceIDService : FirebaseInstanceIdService() {

    companion object {
        private const val TAG = "MyFirebaseIIDService"
    }

    private val mScope: CoroutineScope by lazy { MainScope() }

    private val mLoginRepository: LoginRepository by lazy { LoginRepository(mScope) }

    override fun onTokenRefresh() {
        val refreshedToken = FirebaseInstanceId.getInstance().token
        sendRegistrationToServer(refreshedToken)
    }

    /**
     * Logs in with the refreshed token and reports it in the startup request.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        // Both calls get the token as it is, so a null token is passed on too.
        FdLoginPresenter().startFdLoginWithToken(token,mLoginRepository)
        // The listener is empty, so the startup result and any error are ignored.
        FdNetPresenter().postStartup(token,object : FdBasePresenter.OnRrefreshListener{
            override fun onRrefresh(body: Any) {

            }

            override fun onError(code: Int, msg: String) {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mScope.cancel()
    }
}
