// Stand-in for Firebase's iid.InstanceIdResult: this install's id and push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
