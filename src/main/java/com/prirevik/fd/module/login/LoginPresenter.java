/*
 * mCallbackManager is the only state shared between the calls. initFbSdk creates it and registers
 * the three login callbacks; onActivityResult forwards to it, and results forwarded before it
 * exists are dropped. startFbLogin must therefore come after initFbSdk, and its outcome reaches
 * the view only once the activity forwards its result. loadFbProfile works on its own from the
 * SDK's current access token.
 */
package com.prirevik.fd.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.prirevik.common.util.L;

import java.util.Arrays;

/**
 * Facebook sign-in for a screen: starts the login, hands the login result and then the user's
 * profile to the {@link LoginContract.View}. The screen must pass its activity results on
 * ({@link #onActivityResult}).
 */
public class LoginPresenter {
    private static final String TAG = "LoginPresenter";

    private final Activity mActivity;
    private final LoginContract.View mView;
    /**
     * Null until initFbSdk runs.
     */
    private CallbackManager mCallbackManager;

    public LoginPresenter(Activity activity, LoginContract.View view) {
        mActivity = activity;
        mView = view;
    }

    /** Prepares the Facebook login callbacks; call once before {@link #startFbLogin()}. */
    public void initFbSdk() {
        mCallbackManager = CallbackManager.Factory.create();
        // Each login outcome maps to exactly one view method.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                mView.onFbLoginSuccess(loginResult);
            }

            @Override
            public void onCancel() {
                mView.onFbLoginCancel();
            }

            @Override
            public void onError(FacebookException error) {
                // A null error gives the view a null message instead of throwing.
                mView.onFbLoginFailed(error != null ? error.getMessage() : null);
            }
        });
    }

    public void startFbLogin() {
        // No result is returned here; it comes back through the activity's onActivityResult and
        // then the registered callback.
        LoginManager.getInstance().logInWithReadPermissions(mActivity, Arrays.asList("public_profile", "email"));
    }

    /** Loads the signed-in user's profile (id, name, email, birthday) for onLoadFbProfileResult. */
    public void loadFbProfile() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Without a current token no request is made, but the view still gets its callback, with
        // null.
        if (accessToken == null || accessToken.getToken() == null) {
            mView.onLoadFbProfileResult(null);
            return;
        }
        // Runs when the Graph request completes; a null object is reported to the view as null.
        GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response) -> {
            L.v(TAG, "loadFbProfile:" + object);
            mView.onLoadFbProfileResult(object != null ? object.toString() : null);
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void facebookSignout() {
        LoginManager.getInstance().logOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before initFbSdk has run are ignored.
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
