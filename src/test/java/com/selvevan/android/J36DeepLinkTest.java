/*
 * Checks where links lead: HTTPS view intents for the shop's /app path, a link given to
 * RouteManager.parseHref, and a link delivered again to a live splash screen. Each test starts the
 * app through the shared Start helper, then delivers the link. It judges routing by the class name
 * of the activity started next, not by what that screen shows.
 */
package com.selvevan.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.prirevik.fd.manager.RouteManager;
import com.prirevik.fd.module.main.SplashActivity;
import com.prirevik.fd.module.scheme.SchemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J36DeepLinkTest {

    /**
     * Returns the last entry of the list that Start.run gives for a view intent of this link. An
     * empty list would throw here instead of failing an assertion.
     */
    private static String opened(String uri) throws Exception {
        List<String> shown = Start.run(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), 2);
        return shown.get(shown.size() - 1);
    }

    @Test
    public void linkWithWebUrlOpensWebPage() throws Exception {
        // Uri.encode keeps the inner link's own "://", "/" and any "&" inside the url parameter,
        // so they do not split the outer query.
        String screen = opened("https://www.shop.example/app?url=" + Uri.encode("https://www.shop.example/help") + "&title=Help");
        assertTrue(screen, screen.contains(".WebActivity"));
    }

    @Test
    public void unknownLinkOpensHome() throws Exception {
        String screen = opened("https://www.shop.example/app?originPage=nosuchpage");
        assertTrue(screen, screen.contains(".MainActivity"));
    }

    @Test
    public void schemeActivityRoutesItsLink() throws Exception {
        Start.startApp();
        // The app is started first, so SchemeActivity routes within a running app and not from a
        // cold start.
        Activity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/app?originPage=topSellers&route_sn=1"))).setup().get();
        Activity next = Start.next(scheme);
        assertEquals("CommonProductsActivity", next.getClass().getSimpleName());
        Start.shot(next, 0);
    }

    @Test
    public void parseHrefOpensItsRoute() throws Exception {
        Activity main = Start.startApp();
        ShadowChoreographer.setPaused(true); // the rewards page's coupon carousel loops for ever: its frames run only as the clock is moved on
        RouteManager.INSTANCE.parseHref(main, "?originPage=myPoints");
        assertEquals("MyRewardsActivity", Start.next(main).getClass().getSimpleName());
    }

    /** A link delivered to the splash screen while it is still alive opens that link's screen. */
    @Test
    public void linkDeliveredToLiveSplashOpensItsScreen() throws Exception {
        Start.startApp();
        org.robolectric.android.controller.ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // The empty loop pops every start the splash already queued, so the loop below sees only
        // starts caused by the new intent.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        splash.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/app?originPage=topSellers&route_sn=1")));
        String started = "";
        // Joins the short class names of all later starts with spaces, so a failed assertion
        // prints the whole sequence.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started += i.getComponent().getShortClassName() + " ";
        }
        assertTrue(started, started.contains("CommonProductsActivity"));
    }
}
