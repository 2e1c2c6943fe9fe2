// Stand-in for Google Fit's Fitness entry point. The Fit service is not available in this build,
// so every recording and history call fails with API_NOT_CONNECTED.
package com.google.android.gms.fitness;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Fitness {
    private Fitness() {
    }

    /**
     * Fails at once with API_NOT_CONNECTED; every client method below returns this and ignores its
     * arguments, where the library asks the Fit service.
     */
    static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Fit is not available")));
    }

    /**
     * Ignores both arguments; the library binds the client to the given account.
     */
    public static RecordingClient getRecordingClient(Activity activity, GoogleSignInAccount account) {
        return new RecordingClient();
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient();
    }

    public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static final class RecordingClient {
        public Task<Void> subscribe(DataType dataType) {
            return unavailable();
        }
    }

    public static final class HistoryClient {
        public Task<DataSet> readDailyTotal(DataType dataType) {
            return unavailable();
        }

        public Task<DataReadResponse> readData(DataReadRequest request) {
            return unavailable();
        }
    }
}
