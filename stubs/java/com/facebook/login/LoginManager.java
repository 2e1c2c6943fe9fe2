// Stand-in for the Facebook SDK's login.LoginManager. Facebook login cannot run in this build:
// logInWithReadPermissions reports a cancelled login to the registered callback. A login result
// handed to the CallbackManager (RESULT_OK with extras "access_token" and "user_id", as a test may
// send) logs in with that token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.HashSet;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;
    private Collection<String> lastPermissions;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> onLoginResult(resultCode, data));
    }

    private boolean onLoginResult(int resultCode, Intent data) {
        FacebookCallback<LoginResult> cb = callback;
        String token = data != null ? data.getStringExtra("access_token") : null;
        // The token is read from plain intent extras, with no expiry, and any RESULT_OK carrying
        // one succeeds; the permissions passed on are the ones last requested, not ones granted.
        if (resultCode == Activity.RESULT_OK && token != null) {
            AccessToken accessToken = new AccessToken(token, data.getStringExtra("application_id"),
                    data.getStringExtra("user_id"), null);
            AccessToken.setCurrentAccessToken(accessToken);
            if (cb != null) {
                cb.onSuccess(new LoginResult(accessToken,
                        lastPermissions == null ? new HashSet<>() : new HashSet<>(lastPermissions)));
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (cb != null) {
                cb.onError(new FacebookException("Login result without an access token"));
            }
        } else if (cb != null) {
            cb.onCancel();
        }
        return true;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        lastPermissions = permissions;
        // No login screen opens: a cancel is posted to the main thread and reaches the callback
        // registered when it runs, if there is one.
        cancelled();
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        lastPermissions = permissions;
        cancelled();
    }

    private void cancelled() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
