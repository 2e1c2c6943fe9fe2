// Stand-in for the Facebook SDK's share.widget.MessageDialog (see FacebookDialogBase).
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.model.ShareContent;

/**
 * Always false, unlike the SDK, which checks the content type.
 */
public final class MessageDialog extends FacebookDialogBase {
    public MessageDialog(Activity activity) {
        super(activity, CallbackManagerImpl.MESSAGE_REQUEST_CODE);
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return false;
    }

    public static void show(Activity activity, ShareContent content) {
        new MessageDialog(activity).show(content);
    }
}
