// Stand-in for Google Play services' auth.api.signin.GoogleSignIn. There is no Google account
// service here: nobody is signed in until a sign-in result Intent carries an account (extra
// "googleSignInAccount", as a test may send back); a result without one is a cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    public static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra(EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "sign in cancelled")));
        }
        synchronized (GoogleSignIn.class) {
            lastAccount = account;
        }
        return Tasks.forResult(account);
    }

    /**
     * Held only in a static field for this process, with the context ignored; Play services reads
     * the last account from device storage.
     */
    @Nullable
    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static boolean hasPermissions(@Nullable GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        if (account == null) {
            return false;
        }
        for (Scope scope : extension.getImpliedScopes()) {
            if (!account.getGrantedScopes().contains(scope)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Account and extension are ignored, so no scopes are requested; Play services asks for the
     * extension's scopes for that account.
     */
    public static void requestPermissions(Activity activity, int requestCode, @Nullable GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        Intent intent = new Intent(GoogleSignInClient.ACTION_SIGN_IN);
        intent.setPackage("com.google.android.gms");
        activity.startActivityForResult(intent, requestCode);
    }

    static synchronized void forget() {
        lastAccount = null;
    }
}
