/*
 * Drives the launcher entry three times in a row and checks which first screen each start shows:
 * the guide on the first start, then the open-screen ad on later starts. The first ad is skipped
 * and the second is tapped. launch() builds a MAIN/LAUNCHER intent and hands it to Start.follow,
 * whose result is the screen being checked. The three launches must stay in this order, because
 * the ad only shows once the guide has been passed and home reached.
 */
package com.selvevan.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prirevik.fd.R;
import com.prirevik.fd.module.main.Guide471Activity;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.module.main.OpenScreenAdvertiseActivity;
import com.prirevik.fd.module.products.CommonProductsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J2FirstRunScreensTest {

    private static Activity launch() throws Exception {
        // A new MAIN intent with the LAUNCHER category gives the same start as tapping the app
        // icon, so each call is a separate start of the app.
        return Start.follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 2, new ArrayList<>());
    }

    @Test
    public void guideOnFirstOpenThenTheShopsAdOverHome() throws Exception {
        Activity guide = launch(); // a fresh install: the guide; its last page's "No" goes home
        assertTrue(guide.getClass().getName(), guide instanceof Guide471Activity);
        ((ViewPager) guide.findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        // Lets the page change and layout finish before isShown() is checked.
        Start.settle();
        View no = guide.findViewById(R.id.ftv_auth_no);
        assertTrue(no.isShown());
        Start.shot(guide, 2);
        no.performClick();
        // The guide's "No" must lead to MainActivity, which also marks the first run as done for
        // the next launch.
        assertTrue(Start.next(guide) instanceof MainActivity);

        Activity ad = launch(); // the next start: the shop's ad over home, Skip closes it
        assertTrue(ad.getClass().getName(), ad instanceof OpenScreenAdvertiseActivity);
        TextView skip = ad.findViewById(R.id.tv_skip);
        assertTrue(skip.getText().toString(), skip.isShown() && skip.getText().toString().endsWith("Skip"));
        skip.performClick();
        assertTrue(ad.isFinishing());

        ad = launch(); // another: a tap on the ad opens its route, the shop's first category
        ad.findViewById(R.id.iv_ad_banner).performClick();
        Activity list = Start.next(ad);
        assertTrue(list.getClass().getName(), list instanceof CommonProductsActivity);
        // The tapped banner's route reaches the product list as the route_sn extra.
        assertEquals("dresses", list.getIntent().getStringExtra("route_sn"));
    }
}
