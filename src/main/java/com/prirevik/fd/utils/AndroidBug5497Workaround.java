package com.prirevik.fd.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * For full-screen (translucent status bar) pages, where adjustResize does not shrink the content
 * when the soft keyboard opens (Android issue 5497): the content's height is set to the part of
 * the window the keyboard leaves visible, and given back when it closes.
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mChildLayoutParams;
    private int mUsableHeightPrevious;

    /**
     * Call after setContentView: without a child in the content frame, nothing is attached.
     */
    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        // Kept alive by its layout listener, which is never removed.
        new AndroidBug5497Workaround(content.getChildAt(0));
    }

    private AndroidBug5497Workaround(View childOfContent) {
        mChildOfContent = childOfContent;
        // The content frame is a FrameLayout, so its child carries FrameLayout.LayoutParams.
        mChildLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Global layout fires on every pass, including the one that requestLayout below causes; an
        // unchanged height ends here.
        if (usableHeightNow == mUsableHeightPrevious) {
            return;
        }
        int fullHeight = mChildOfContent.getRootView().getHeight();
        int keyboardHeight = fullHeight - usableHeightNow;
        // More than a quarter of the root hidden counts as the keyboard: with a 2000 px root and a
        // usable bottom of 1200, 800 > 500. Smaller gaps, like a navigation bar, restore the full
        // height.
        if (keyboardHeight > fullHeight / 4) {
            // The keyboard is up: the content ends where the keyboard starts.
            mChildLayoutParams.height = usableHeightNow;
        } else {
            mChildLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        mUsableHeightPrevious = usableHeightNow;
    }

    /** Bottom of the part of the window the keyboard leaves visible. */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Uses the bottom, not the height: the frame's top sits below the status bar, which this
        // full-screen content still covers.
        return r.bottom;
    }
}
