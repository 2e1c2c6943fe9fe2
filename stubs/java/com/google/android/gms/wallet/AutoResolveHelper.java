// Stand-in for Google Pay's wallet.AutoResolveHelper: waits for a task and hands its outcome to the
// activity's onActivityResult(requestCode, ...): RESULT_OK with the result, RESULT_CANCELED for a
// cancelled call, RESULT_ERROR with the Status for any other failure.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    public static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <TResult extends AutoResolvableResult> void resolveTask(Task<TResult> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(t -> {
            Intent data = new Intent();
            int resultCode;
            if (t.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                if (t.getResult() != null) {
                    t.getResult().putIntoIntent(data);
                }
            } else {
                Exception e = t.getException();
                // A ResolvableApiException is handled as a plain error or cancel here, while the
                // real helper first starts its resolution, such as the Google Pay sheet.
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, e != null ? e.getMessage() : null);
                if (status.isCanceled()) {
                    resultCode = Activity.RESULT_CANCELED;
                } else {
                    resultCode = RESULT_ERROR;
                    data.putExtra(EXTRA_STATUS, status);
                }
            }
            try {
                PendingIntent pending = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT);
                pending.send(activity, resultCode, data);
            } catch (PendingIntent.CanceledException | RuntimeException ignored) {
                // the activity is gone: nobody waits for the result
            }
        });
    }

    @Nullable
    public static Status getStatusFromIntent(@Nullable Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
