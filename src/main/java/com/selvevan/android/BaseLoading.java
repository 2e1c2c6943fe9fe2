/*
 * Supplies the loading dialog and the pull-to-refresh header that the app-diff layer requests
 * through IBaseLoading. The dialog is a transparent, undimmed, title-less window showing the
 * loading layout; back cancels it, but touching outside does not.
 */
package com.selvevan.android;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.prirevik.appdiff.IBaseLoading;
import com.prirevik.common.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class BaseLoading implements IBaseLoading {
    @Override
    public Dialog createFdloadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // Feature id 1 is Window.FEATURE_NO_TITLE, which must be requested before the
        // setContentView call below.
        dialog.requestWindowFeature(1);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dailog_loading_layout, null);

        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Below Lollipop the width is pinned to 80dp; on newer releases the layout's own size
            // stands.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                int dp80 = SizeUtils.dp2px(80.0F);
                dialog.getWindow().setLayout(dp80, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        return dialog;
    }

    @Override
    public RefreshHeader createFDRefreshHeader(Context context) {
        return new FDRefreshHeader(context);
    }
}
