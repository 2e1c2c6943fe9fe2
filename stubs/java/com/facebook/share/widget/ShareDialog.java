// Stand-in for the Facebook SDK's share.widget.ShareDialog (see FacebookDialogBase).
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.model.ShareContent;

public final class ShareDialog extends FacebookDialogBase {
    public ShareDialog(Activity activity) {
        super(activity, CallbackManagerImpl.SHARE_REQUEST_CODE);
    }

    /**
     * Always false, unlike the SDK, which checks the content type.
     */
    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return false;
    }

    public static void show(Activity activity, ShareContent content) {
        new ShareDialog(activity).show(content);
    }
}
