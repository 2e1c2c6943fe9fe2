package com.selvevan.android;

import android.app.Activity;

import com.prirevik.fd.kotlin.module.newzone.NewZoneActivity;
import com.prirevik.fd.manager.RouteManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;

/** J29: the new-user zone's route opens the zone with the server's modules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J29NewUserTest {

    @Test
    public void newUserZone() throws Exception {
        Activity main = Start.startApp();
        // The route is parsed against the running home screen, so the zone opens as the activity
        // started from main.
        RouteManager.INSTANCE.parseHref(main, "?originPage=userZone");
        Activity zone = Start.next(main);
        assertTrue(String.valueOf(zone), zone instanceof NewZoneActivity);
        Start.shot(zone, 29);
        assertTrue(J31FaqTest.shows(zone, "Under $15"));
    }
}
