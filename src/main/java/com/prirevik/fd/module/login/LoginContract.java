package com.prirevik.fd.module.login;

import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

/** What the login presenter reports back to its screen. */
public interface LoginContract {

    interface View {
        /**
         * Reports only the login itself; the profile is loaded separately.
         */
        void onFbLoginSuccess(LoginResult loginResult);

        void onFbLoginCancel();

        void onFbLoginFailed(String errorMsg);

        /** The Facebook profile as JSON text, or null when it could not be loaded. */
        void onLoadFbProfileResult(String profile);

        /**
         * The screen reads the account or the error from this task.
         */
        void onHandleGoogleLoginResult(Task<GoogleSignInAccount> task);
    }
}
