package com.selvevan.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.prirevik.fd.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J34WebPageTest {

    @Test
    public void webActivityLoadsTheServersPage() throws Exception {
        Activity main = Start.startApp();
        String page = SPUtils.getString("debug_config_api_url") + "en/return-policy.html";
        com.prirevik.fd.manager.RouteManager.INSTANCE.parseHref(main, "?url=" + Uri.encode(page) + "&title=Return");
        Activity web = Start.next(main);
        assertEquals("WebActivity", web.getClass().getSimpleName());
        WebView view = findWebView(web.getWindow().getDecorView());
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
        try (InputStream in = c.getInputStream()) {
            assertEquals(200, c.getResponseCode());
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Return Policy"));
        }
        Start.shot(web, 0);
    }

    static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
