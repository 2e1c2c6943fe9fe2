package com.prirevik.fd.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import com.prirevik.fd.utils.ActivityUtil;

/**
 * Link span that opens its web address inside the app's web page instead of a browser. It
 * draws no style of its own: callers add the underline and colour spans they want.
 */
public class FDURLSpan extends URLSpan {

    public FDURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        String url = getURL();
        // A null or empty address makes the click do nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = widget.getContext();
        ActivityUtil.toNewWebActivity(context, url, "", null);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
