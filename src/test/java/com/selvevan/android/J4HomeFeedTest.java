package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.manager.HomeNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1800dp")
public class J4HomeFeedTest {

    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void homeShowsTheServersModules() throws Exception {
        Activity main = Start.startApp();
        Start.settle();
        Start.shot(main, 40);
        List<String> shown = texts(main.findViewById(com.prirevik.fd.R.id.fl_container), new ArrayList<>());
        // The server's modules: category navigation (second "Dresses" after the tab), flash sale,
        // and the top picks with their goods.
        assertEquals(shown.toString(), 2, java.util.Collections.frequency(shown, "Dresses"));
        assertTrue(shown.toString(), shown.contains("Flash Sale") && shown.contains("Top Picks"));
        assertTrue(shown.toString(), shown.contains("Maxi Dresses"));

        // The banner's Flash Sale page and the "Shoes" entry open the shop's lists.
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager)
                ((ViewGroup) main.findViewById(com.prirevik.fd.R.id.vp_home_banner_guide)).getChildAt(0);
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        Start.settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        Start.settle();
        Activity list = Start.next(main);
        Start.shot(list, 41);
        // the flash-sale goods at their prices (29.99, 17.99, 34.99, 39.99), no others
        shown = texts(list.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("US$17.99") && !shown.contains("US$9.99"));
        View rv = main.findViewById(com.prirevik.fd.R.id.content_container_rv);
        J6ProductListTest.clickable(J6ProductListTest.withText(rv, "Shoes")).performClick();
        Start.settle();
        list = Start.next(main);
        Start.shot(list, 42);
        shown = texts(list.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Sneakers") && shown.contains("Sandals") && !shown.contains("Jeans"));
        // The clearance module's "view more" opens the clearance list (J7).
        ((androidx.recyclerview.widget.RecyclerView) rv).scrollToPosition(4);
        Start.settle();
        main.findViewById(com.prirevik.fd.R.id.ll_view_more).performClick();
        Start.settle();
        assertEquals("ClearanceGoodsActivity", Start.next(main).getClass().getSimpleName());
        // The Bottoms tab's page lists its sub-categories and the category's goods.
        View tab = J6ProductListTest.withText(main.findViewById(com.prirevik.fd.R.id.fl_container), "Bottoms");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        Start.settle();
        View page = J6ProductListTest.withText(main.findViewById(com.prirevik.fd.R.id.fl_container), "Jeans");
        while (!(page instanceof RecyclerView && ((RecyclerView) page).getLayoutManager() instanceof GridLayoutManager)) {
            page = (View) page.getParent();
        }
        Start.shot(main, 43);
        shown = texts(page, new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Jeans", "US$34.99", "US$12.99")));
    }

    /** The first-login tip, once shown, stays away for the rest of the local day, where that day is not UTC's. */
    @Test
    public void firstLoginTipStaysAwayTheSameLocalDay() throws Exception {
        Start.startApp();
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // DateUtils.isToday reads Robolectric's clock, which starts in 1970
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // a zone whose date now differs from UTC's: 12 hours behind before noon UTC, 14 ahead after
        boolean morning = java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour() < 12;
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(morning ? "Etc/GMT+12" : "Etc/GMT-14"));
        try {
            HomeNotificationManager.INSTANCE.saveNotification("no_first_checkin");
            assertTrue(!HomeNotificationManager.INSTANCE.isShowNotification("no_first_checkin"));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
