package com.prirevik.fd.video.utils;

import android.text.TextUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Pause and resume of the one shared video player, per page: a page resumes the video only if it
 * was that page (the same tag) that paused it, so coming back to a page never restarts a video
 * another page paused.
 */
public class VideoPauseResumeManagerFix {

    /** Tag of the page whose pause stopped the video; null when no page-paused video waits. */
    private static String sPausedTag;

    private VideoPauseResumeManagerFix() {
    }

    public static synchronized void onPause(String tag) {
        GSYVideoManager.onPause();
        // The last page to pause owns the resume; an earlier page's tag is overwritten.
        sPausedTag = tag;
    }

    public static synchronized void onResume(String tag) {
        if (sPausedTag != null && TextUtils.equals(sPausedTag, tag)) {
            // Cleared before resuming, so a second onResume with the same tag does nothing.
            sPausedTag = null;
            GSYVideoManager.onResume();
        }
    }
}
