package com.prirevik.common.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Builders for intents handed to other apps.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static boolean isIntentAvailable(Intent intent) {
        // True only when some installed activity can handle the intent.
        return intent != null && !Utils.getApp().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** A mail to the given address (may be empty) with subject, body text and copy address. */
    public static Intent getEmailIntent(String to, String subject, String text, String cc) {
        // An empty address lets the user fill it in the mail app.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (to == null ? "" : to)));
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        // The body text is set even when null.
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(cc)) {
            // EXTRA_CC takes an array of addresses.
            intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent getShareTextIntent(String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // Chooser with an empty title; NEW_TASK lets it start from a non-activity context.
        return Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A text message to the number with the given body, in a new task when asked. */
    public static Intent getSendSmsIntent(String phoneNumber, String content, boolean isNewTask) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phoneNumber == null ? "" : phoneNumber)));
        // The body is passed under the "sms_body" key read by messaging apps.
        intent.putExtra("sms_body", content);
        return isNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }
}
