// Stand-in for the Facebook SDK's share dialogs' common part. Facebook is not on this device and
// its web dialog is not reachable in this build: canShow answers false, and a dialog shown anyway
// reports a cancelled share to its callback. A result handed to the CallbackManager (RESULT_OK with
// an optional "post_id" extra) reports a share.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public abstract class FacebookDialogBase {
    protected final Activity activity;
    private final int requestCode;
    private FacebookCallback<Sharer.Result> callback;

    protected FacebookDialogBase(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(requestCode, this::onResult);
    }

    private boolean onResult(int resultCode, Intent data) {
        if (callback != null) {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new Sharer.Result(data != null ? data.getStringExtra("post_id") : null));
            } else {
                callback.onCancel();
            }
        }
        return true;
    }

    public boolean canShow(ShareContent content) {
        return false;
    }

    public void show(ShareContent content) {
        // Unlike the SDK, which opens a dialog, this posts a cancel to the main looper, so the
        // callback runs after show returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
    }
}
