/*
 * Wraps Google Play services sign-in: checking availability and building the resolution dialog,
 * starting the sign-in intent, turning its result into a map for a stored ThirdCallback, and
 * signing out while revoking access. login keeps the callback in mCallback and onActivityResult
 * later reports through it, so login must run first and the host must forward the matching
 * activity result. A second login replaces the earlier callback. Sign-in and sign-out build the
 * same options: the Drive app folder scope, email, and an ID token for the server client id string
 * resource.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.ThirdCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope

object GoogleUtils {
    /**
     * Shared by login and onActivityResult; it holds the last callback passed to login and stays
     * set afterwards.
     */
    private var mCallback: ThirdCallback? = null

    /**
     * Returns false only when Play services reports a status other than SUCCESS that the user can
     * resolve. Statuses the user cannot resolve still return true.
     */
    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        if (apiAvailability != null) {
            val isAvailable = apiAvailability.isGooglePlayServicesAvailable(context)
            if (isAvailable != ConnectionResult.SUCCESS) {
                if (apiAvailability.isUserResolvableError(isAvailable)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Repeats the check above and returns null when there is nothing resolvable, so callers must
     * null-check. The dialog passes 2404 as the request code for its resolution activity.
     */
    fun getUserErrorDialog(activity: Activity): Dialog? {
        val apiAvailability = GoogleApiAvailability.getInstance()
        if (apiAvailability != null) {
            val isAvailable = apiAvailability.isGooglePlayServicesAvailable(activity.application)
            if (isAvailable != ConnectionResult.SUCCESS) {
                if (apiAvailability.isUserResolvableError(isAvailable)) {
                    return apiAvailability.getErrorDialog(
                        activity, isAvailable, 2404
                    )
                }
            }
        }
        return null
    }

    fun login(activity: Activity, callback: ThirdCallback, requestCode: Int) {
        mCallback = callback
        val context = activity.application
        if (!isGooglePlayServicesAvailable(context)) {
            callback.onError(-1, java.lang.Exception(""))
        }
        val idServer = FDApplication.getInstance().resources.getString(com.prirevik.fd.R.string.server_client_id)
        // Requesting an ID token for the server client id is what fills account.idToken, which
        // onActivityResult treats as required.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope(Scopes.DRIVE_APPFOLDER))
            .requestIdToken(idServer)
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(activity, gso)
        if (googleSignInClient != null) {
            val signInIntent = googleSignInClient.signInIntent
            // The sign-in result returns to the activity under requestCode and must be passed to
            // onActivityResult.
            activity.startActivityForResult(signInIntent, requestCode)
        } else {
            callback.onError(-1, java.lang.Exception(""))
        }
    }

    /**
     * requestCode and resultCode are not checked, so this should be called only for the code given
     * to login. getResult throws ApiException when sign-in fails or is cancelled.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account = task.getResult(ApiException::class.java)
            if (account != null) {
                val email = account.displayName
                account.givenName
                account.familyName
                val userName = account.email
                val openUserId = account.id
                val openId = account.idToken
                val accessToken = account.serverAuthCode
                // If the id, ID token, email or display name is missing, the whole sign-in fails
                // with error -1.
                if (openUserId == null || openId == null || userName == null || email == null) {
                    mCallback?.onError(-1, java.lang.Exception(""))
                    return
                }
                val result = HashMap<String, String?>()
                result["personId"] = openUserId
                result["noticeId"] = openId
                result["personEmail"] = userName
                result["personName"] = email
                // Success uses code 2; personEmail holds the account email, personName the display
                // name and noticeId the ID token.
                mCallback?.onSuccess(2, result)
            } else {
                mCallback?.onError(-1, java.lang.Exception(""))
            }
        } catch (e: ApiException) {
            // Every ApiException is logged, recorded as a failure event and then passed to
            // mCallback as it is.
            L.e("LoginPresenter", e.statusCode.toString() + ", msg:" + e.message)
            L.d("LogEvent", "sign_in&up_failure_google")
            AnalyticsAssistUtil.logEvent("sign_in&up_failure_google")
            mCallback?.onError(-1, e)
        }
    }

    /**
     * Does nothing when Play services has a resolvable error. Otherwise it builds a client with
     * the same options as login, then starts sign-out and revocation without waiting for either.
     */
    fun googleSignout() {
        val context = Utils.getApp()
        if (!GoogleUtils.isGooglePlayServicesAvailable(context)) {
            return
        }
        val idServer = CommonUtil.getText(com.prirevik.fd.R.string.server_client_id)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope(Scopes.DRIVE_APPFOLDER))
            .requestIdToken(idServer)
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(com.prirevik.common.util.Utils.getApp(), gso)
        googleSignInClient?.signOut()?.addOnCompleteListener {

        }
        // Revoking access removes the granted scopes, so the next login asks for consent again.
        googleSignInClient?.revokeAccess()?.addOnCompleteListener {
            L.d("LoginPresenter", "revokeAccess onComplete:$it")
        }
    }
}
