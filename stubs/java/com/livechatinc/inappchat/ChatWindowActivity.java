// Stand-in for LiveChat's inappchat.ChatWindowActivity (the LiveChat SDK is not on Maven Central):
// a screen that opens the LiveChat chat page for the licence and group in its extras, with the
// visitor's name and email, in a WebView.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ChatWindowActivity extends Activity {
    public static final String KEY_GROUP_ID = "KEY_GROUP_ID";
    public static final String KEY_LICENCE_NUMBER = "KEY_LICENCE_NUMBER";
    public static final String KEY_VISITOR_NAME = "KEY_VISITOR_NAME";
    public static final String KEY_VISITOR_EMAIL = "KEY_VISITOR_EMAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(chatUrl(getIntent().getExtras()));
    }

    static String chatUrl(Bundle extras) {
        String licence = extras != null ? String.valueOf(extras.get(KEY_LICENCE_NUMBER)) : "";
        Uri.Builder b = Uri.parse("https://secure.livechatinc.com/licence/" + Uri.encode(licence) + "/v2/open_chat.cgi").buildUpon();
        if (extras != null) {
            if (extras.get(KEY_GROUP_ID) != null) {
                b.appendQueryParameter("group", String.valueOf(extras.get(KEY_GROUP_ID)));
            }
            if (extras.getString(KEY_VISITOR_NAME) != null) {
                b.appendQueryParameter("name", extras.getString(KEY_VISITOR_NAME));
            }
            if (extras.getString(KEY_VISITOR_EMAIL) != null) {
                b.appendQueryParameter("email", extras.getString(KEY_VISITOR_EMAIL));
            }
        }
        return b.build().toString();
    }
}
