package com.prirevik.fd.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.prirevik.fd.R;

/**
 * Small stock dialogs: the loading dialog and the Facebook sign-in failure notice.
 */
public class DialogUtil {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private DialogUtil() {
    }

    /**
     * The loading dialog: the loading layout alone on a transparent, undimmed window. Back
     * dismisses it, a touch outside does not. Returned unshown.
     */
    public static Dialog createFdloadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null parent, the root's layout_width and layout_height are ignored, and the
        // dialog window sizes the layout.
        View layout = LayoutInflater.from(context).inflate(R.layout.dailog_loading_layout, null);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // getWindow can return null. Then no dim or transparent background is set, and the default
        // frame shows.
        if (window != null) {
            window.setDimAmount(0);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    /**
     * Tells the user that signing in with Facebook failed; OK closes it. Nothing is shown for a
     * finishing activity.
     */
    public static void showFBLoginFailedDialog(Activity activity) {
        // A finishing activity's window cannot hold a new dialog, so this returns without showing
        // one.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.app_regist_facebook_sign_fail)
                .setPositiveButton(R.string.app_ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
