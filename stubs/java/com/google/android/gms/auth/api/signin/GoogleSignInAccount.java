// Stand-in for Google Play services' auth.api.signin.GoogleSignInAccount: a signed-in Google account.
// Nothing in this build signs in by itself; an account exists only when a sign-in result carries one
// (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoogleSignInAccount implements Parcelable {
    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final String serverAuthCode;
    private final Set<Scope> grantedScopes;

    /**
     * Public here; in Play services this constructor is not public and accounts come from sign-in
     * results.
     */
    public GoogleSignInAccount(String id, String idToken, String email, String displayName, String givenName,
                               String familyName, String serverAuthCode, Set<Scope> grantedScopes) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.serverAuthCode = serverAuthCode;
        this.grantedScopes = grantedScopes == null ? Collections.emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<>(grantedScopes));
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public Set<Scope> getGrantedScopes() {
        return grantedScopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings and then the scope URIs in a plain order that CREATOR reads back;
     * Play services parcels the account in its own SafeParcelable layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(idToken);
        dest.writeString(email);
        dest.writeString(displayName);
        dest.writeString(givenName);
        dest.writeString(familyName);
        dest.writeString(serverAuthCode);
        List<String> scopes = new ArrayList<>();
        for (Scope s : grantedScopes) {
            scopes.add(s.getScopeUri());
        }
        dest.writeStringList(scopes);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String id = in.readString();
            String idToken = in.readString();
            String email = in.readString();
            String displayName = in.readString();
            String givenName = in.readString();
            String familyName = in.readString();
            String serverAuthCode = in.readString();
            List<String> scopes = new ArrayList<>();
            in.readStringList(scopes);
            Set<Scope> set = new LinkedHashSet<>();
            for (String s : scopes) {
                set.add(new Scope(s));
            }
            return new GoogleSignInAccount(id, idToken, email, displayName, givenName, familyName, serverAuthCode, set);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
