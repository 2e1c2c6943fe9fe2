package com.selvevan.android;

import android.app.Activity;
import android.net.Uri;

import com.prirevik.fd.R;
import com.prirevik.fd.base.FDUncaughtExceptionHandler;
import com.prirevik.fd.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J38: a tapped tab reaches the shop's Snowplow collector; a crash is kept by the app's crash handler
 * and reported to the collector at the next start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J38AnalyticsTest {

    @Test
    public void tabTapAndCrashReachTheCollectors() throws Exception {
        Activity main = Start.startApp();
        main.findViewById(R.id.rb_cart).performClick();
        collectorHere();
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("J38 crash");
        });
        crash.start();
        crash.join();
        FDUncaughtExceptionHandler.getInstance().init(); // what the next start runs
        Start.settle();
        Map<String, String> got = collected("appException");
        assertEquals("crash", got.get("data[type]"));
        assertTrue(got.get("data[stack]"), got.get("data[stack]").contains("J38 crash"));
        Map<String, String> tab = collected("common_click-link_click");
        assertEquals("snowplow", tab.get("collector"));
        assertTrue(tab.get("data"), tab.get("data").contains("\"element_name\":\"cart\"") && tab.get("data").contains("\"list_uri\":\"tabbar\""));
    }

    /** The last call of this kind the shop server's collector recorded. */
    static Map<String, String> collected(String kind) throws Exception {
        List<Map<String, String>> all = collectedAll(kind);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Every call of this kind the shop server's collector recorded, oldest first. */
    @SuppressWarnings("unchecked")
    static List<Map<String, String>> collectedAll(String kind) throws Exception {
        Field f = Start.class.getDeclaredField("server");
        f.setAccessible(true);
        Object o = f.get(null);
        for (String name : new String[]{"state", "collected"}) {
            f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            o = f.get(o);
        }
        List<Map<String, String>> all = new ArrayList<>();
        synchronized (o) {
            for (Map<String, String> m : (List<Map<String, String>>) o) {
                if (kind.equals(m.get("kind"))) {
                    all.add(m);
                }
            }
        }
        return all;
    }

    /** The collector host (http://analyst.store.example/) reaches the shop server as this machine's HTTP proxy. */
    static void collectorHere() {
        Uri shop = Uri.parse(SPUtils.getString("debug_config_api_url"));
        System.setProperty("http.proxyHost", shop.getHost());
        System.setProperty("http.proxyPort", String.valueOf(shop.getPort()));
    }
}
