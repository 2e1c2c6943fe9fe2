/*
 * Opens, closes, toggles and detects the soft keyboard. Every call reaches the input-method
 * service through imm() from the app-wide context, so only the activity-based calls need the
 * caller's activity.
 */
package com.prirevik.fd.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prirevik.common.util.Utils;

/**
 * Shows and hides the soft keyboard.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * The service is looked up on each call rather than held, and callers treat a null result as
     * nothing to do.
     */
    private static InputMethodManager imm() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still carries the window's token, so the
            // keyboard can be closed anyway.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = imm();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses the view and opens the keyboard for it. */
    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        // The view is made focusable and given focus first, since the input method opens for the
        // view that holds focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm();
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public static void toggleSoftInput() {
        InputMethodManager imm = imm();
        if (imm != null) {
            // With both flags 0, this shows the keyboard when it is hidden and hides it when it is
            // shown.
            imm.toggleSoftInput(0, 0);
        }
    }

    /** True when the window's visible area is cut by more than a fifth of its height (the keyboard). */
    public static boolean isSoftInputVisible(Activity activity) {
        if (activity == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        int height = decor.getRootView().getHeight();
        // For example, a height of 2000 with r.bottom 1200 gives 800 > 400, which is visible;
        // r.bottom 1950 gives 50 > 400, which is not.
        return height > 0 && height - r.bottom > height / 5;
    }
}
