// Stand-in for Firebase's iid.FirebaseInstanceId. There is no Firebase backend here: the id and the
// push token are made on this device once (random UUIDs) and kept in its SharedPreferences, so they
// stay the same across restarts, as real ones do.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final SharedPreferences prefs;

    private FirebaseInstanceId(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    private synchronized String value(String key) {
        String v = prefs.getString(key, null);
        if (v == null) {
            v = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, v).commit();
        }
        return v;
    }

    public String getId() {
        return value("id");
    }

    public String getToken() {
        return value("token");
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String id = getId();
        final String token = getToken();
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    /** Forgets the id and token; the next read makes new ones. */
    public synchronized void deleteInstanceId() {
        prefs.edit().clear().commit();
    }
}
