// Stand-in for Google Play services' auth.api.signin.GoogleSignInOptionsExtension: extra scopes an
// API (such as Fit) asks of a signed-in account.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public interface GoogleSignInOptionsExtension {
    List<Scope> getImpliedScopes();
}
