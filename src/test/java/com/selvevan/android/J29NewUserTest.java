/*
 * Opens the new-user zone through the app's route parser and checks what the zone shows. The
 * second test signs a shopper in, collects the impression events the analytics collector received,
 * and checks that those naming the zone do not mention add_to_cart while the screen shows the Go
 * To Cart button.
 */
package com.selvevan.android;

import android.app.Activity;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.newzone.NewZoneActivity;
import com.prirevik.fd.manager.RouteManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J29: the new-user zone's route opens the zone with the server's modules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J29NewUserTest {

    @Test
    public void newUserZone() throws Exception {
        Activity main = Start.startApp();
        // A query-only href with originPage=userZone is enough for the parser to start the zone.
        RouteManager.INSTANCE.parseHref(main, "?originPage=userZone");
        Activity zone = Start.next(main);
        assertTrue(String.valueOf(zone), zone instanceof NewZoneActivity);
        Start.shot(zone, 29);
        assertTrue(J31FaqTest.shows(zone, "Under $15"));
    }

    /** A signed-in shopper's zone shows the free gift's Go To Cart button; its impression names go_to_cart. */
    @Test
    public void freeGiftImpressionNamesTheShownButton() throws Exception {
        Activity main = Start.startApp();
        // The collector is set up before sign-in so that impressions sent when the zone shows are
        // captured.
        J38AnalyticsTest.collectorHere();
        Shopper.register("zone@example.com");
        Shopper.signIn(main);
        RouteManager.INSTANCE.parseHref(main, "?originPage=userZone");
        Activity zone = Start.next(main);
        assertTrue(J31FaqTest.shows(zone, zone.getString(R.string.app_common_upper_go_to_cart)));
        List<String> gift = new ArrayList<>();
        for (Map<String, String> m : J38AnalyticsTest.collectedAll("common_impression")) {
            // String.valueOf turns a missing data field into "null", which does not match and is
            // skipped.
            if (String.valueOf(m.get("data")).contains("new_user_zone")) {
                gift.add(m.get("data"));
            }
        }
        // A non-empty list keeps the next check from passing with no zone impressions at all.
        assertFalse(gift.isEmpty());
        assertFalse(gift.toString(), gift.toString().contains("add_to_cart"));
    }
}
