/*
 * Checks that Online Service on the Me tab opens the live chat window and loads a chat URL. The
 * URL must carry the licence number from resources and the signed-in shopper's email.
 */
package com.selvevan.android;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.livechatinc.inappchat.ChatWindowActivity;
import com.prirevik.fd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33: Online Service on the Me tab opens the live chat for the app's licence, with the signed-in shopper's email. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J33LiveChatTest {

    @Test
    public void onlineServiceOpensChat() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("ann33@mail.example");
        Shopper.signIn(main);
        J32InquiriesTest.tap(main, main.getString(R.string.app_acc_online_service));
        Activity chat = Start.next(main);
        assertTrue(String.valueOf(chat), chat instanceof ChatWindowActivity);
        // The chat screen's WebView is taken as the first child of the content view. Its last
        // loaded URL is read through its Robolectric shadow.
        WebView page = (WebView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        // The licence number is read from the app's own resources, so the check follows any change
        // to that string.
        assertTrue(url, url.contains("/licence/" + main.getString(R.string.live_chat_sdk_license_number) + "/"));
        // The email is URL-encoded in the query, so "@" appears as %40.
        assertTrue(url, url.contains("email=ann33%40mail.example"));
    }
}
