/*
 * Checks where the app's start leads under Robolectric. A plain launch reaches home and counts
 * launches, and the startup service's calls reach the test server and fill shared preferences and
 * switches. Push extras or a deep link send the launch to their own screen over home. Each test
 * starts through Start.startApp or Start.run, and serverGot reads the test server's record of
 * calls by reflection so that other tests can check that a given call was made.
 */
package com.selvevan.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.prirevik.fd.base.ApplicationService;
import com.prirevik.fd.manager.FDCommonSwitchesManager;
import com.prirevik.fd.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J1StartRoutingTest {

    @Test
    public void firstOpenGoesHomeAndCountsLaunches() throws Exception {
        // On the first launch the stored count still reads 0, and a second startApp in the same
        // test raises it to 1.
        Activity main = Start.startApp();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        assertEquals(0, SPUtils.getInt("launch_app_count"));
        assertEquals("MainActivity", Start.startApp().getClass().getSimpleName());
        assertEquals(1, SPUtils.getInt("launch_app_count"));
    }

    @Test
    public void startupCallsAreAnsweredByTheServer() throws Exception {
        Start.startApp();
        // Robolectric only records a startService intent, so the test takes that intent and runs
        // ApplicationService itself through buildIntentService and handleIntent.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ApplicationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(ApplicationService.class, service).create().handleIntent();
        Start.settle();
        // Both values are stored from the server's answers, and the check needs the end time
        // stored and greater than the gap time.
        assertTrue(SPUtils.getLong("count_down_end_time") > SPUtils.getLong("count_down_gap_time"));
        assertTrue(FDCommonSwitchesManager.getInstance().isNewReturnPolicy());
        assertTrue(serverGot("startup"));
    }

    @Test
    public void pushExtrasGoToPushAction() throws Exception {
        // Start.run is asked for two screens, and index 1 is the one opened after the launcher
        // screen.
        List<String> shown = Start.run(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("event_type", "101"), 2);
        assertTrue(shown.get(1), shown.get(1).contains(".PushActionActivity"));
    }

    @Test
    public void deepLinkOpensItsScreenOverHome() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/app?originPage=checkin"));
        ShadowChoreographer.setPaused(true); // the rewards page's coupon carousel loops for ever: its frames run only as the clock is moved on
        List<String> shown = Start.run(link, 2);
        assertTrue(shown.get(1), shown.get(1).contains(".MyRewardsActivity"));
    }

    /** Whether the shop server recorded a call of this kind. */
    @SuppressWarnings("unchecked")
    static boolean serverGot(String kind) throws Exception {
        // Reads the static field server of Start, then its state, then its collected list; if a
        // field name does not match, getDeclaredField throws NoSuchFieldException.
        Field server = Start.class.getDeclaredField("server");
        server.setAccessible(true);
        Object s = server.get(null);
        Field state = s.getClass().getDeclaredField("state");
        state.setAccessible(true);
        Object st = state.get(s);
        Field collected = st.getClass().getDeclaredField("collected");
        collected.setAccessible(true);
        List<Map<String, String>> list = (List<Map<String, String>>) collected.get(st);
        // Holding the list's monitor while iterating keeps out any writer that locks the same
        // list.
        synchronized (list) {
            for (Map<String, String> m : list) {
                // Entries are matched on their kind value; a map without one gives null, which
                // never equals kind.
                if (kind.equals(m.get("kind"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
