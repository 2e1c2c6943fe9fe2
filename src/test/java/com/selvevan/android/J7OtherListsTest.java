package com.selvevan.android;

import android.app.Activity;
import android.view.View;

import com.prirevik.fd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1800dp")
public class J7OtherListsTest {

    /** Taps the view on the home feed and returns the screen it starts. */
    private static Activity open(Activity main, View tap) throws Exception {
        assertNotNull(tap);
        tap.performClick();
        Start.settle();
        Activity list = Start.next(main);
        assertNotNull(list);
        return list;
    }

    @Test
    public void flashSaleAndClearanceModulesOpenTheirLists() throws Exception {
        Activity main = Start.startApp();
        // The flash sale module's whole row (its tile) opens the list.
        View row = J6ProductListTest.withText(main.findViewById(R.id.fl_container), "Flash Sale");
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        Activity list = open(main, row);
        Start.shot(list, 70);
        assertEquals("FlashSaleV3Activity", list.getClass().getSimpleName());
        // The server's flash-sale goods in the list.
        List<String> shown = J4HomeFeedTest.texts(list.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Boho Tiered Maxi Dress") && shown.contains("Ripped Mom Jeans"));
        // The clearance module's "view more" opens the clearance list, whose cells show the shop's clearance goods.
        // The module's top comes to the top of the feed: it shows its word, with a size on screen,
        // and a tap on the word opens the clearance list.
        ((androidx.recyclerview.widget.LinearLayoutManager) ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.content_container_rv)).getLayoutManager()).scrollToPositionWithOffset(4, 0);
        Start.settle();
        Start.shot(main, 74);
        View word = J6ProductListTest.withText(main.findViewById(R.id.ll_view_more), main.getString(R.string.page_common_nav_view_all));
        assertNotNull(word);
        assertTrue(word.getWidth() > 0 && word.getHeight() > 0 && word.getGlobalVisibleRect(new android.graphics.Rect()));
        list = open(main, J6ProductListTest.clickable(word));
        Start.shot(list, 73);
        assertEquals("ClearanceGoodsActivity", list.getClass().getSimpleName());
        shown = J4HomeFeedTest.texts(list.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("US$29.99", "US$19.99")));
    }

    /** The flash sale list shows its filter button when the server sends sort choices. */
    @Test
    public void flashSaleListShowsItsFilterButton() throws Exception {
        Activity main = Start.startApp();
        View row = J6ProductListTest.withText(main.findViewById(R.id.fl_container), "Flash Sale");
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        Activity list = open(main, row);
        View filter = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.prirevik.fd.base.quickpullload.QuickPullLoadFrag && f.getUserVisibleHint()) {
                filter = ((com.prirevik.fd.base.quickpullload.QuickPullLoadFrag) f).getIvFilter();
            }
        }
        assertNotNull(filter);
        assertEquals(View.VISIBLE, filter.getVisibility());
    }

    @Test
    public void topPicksWeeklyHotAndNewArrivalsShowTheirGoods() throws Exception {
        Activity main = Start.startApp();
        Activity list = open(main, J6ProductListTest.withText(main.findViewById(R.id.fl_container), "View All"));
        Start.shot(list, 71);
        assertEquals("TopPickActivity", list.getClass().getSimpleName());
        // The server's top-pick categories as the list's tabs, the goods in the tab's rows.
        List<String> shown = J4HomeFeedTest.texts(list.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("All", "Dresses", "Accessories", "Floral Maxi Dress", "US$9.99")));

        // Pushes 119 and 121 open Weekly Hot and New Arrivals, whose rows show the server's goods.
        shown = J4HomeFeedTest.texts(push("119").getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Ripped Mom Jeans", "US$34.99")));
        Activity arrivals = push("121");
        Start.shot(arrivals, 72);
        shown = J4HomeFeedTest.texts(arrivals.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("US$34.99", "US$9.99")));
    }

    /** A Discount list opened over Weekly Hot leaves Weekly Hot its own list: back on it, a pull to refresh shows its goods again. */
    @Test
    public void weeklyHotRefreshedAfterADiscountListOverIt() throws Exception {
        Start.startApp();
        Activity weekly = push("119");
        android.app.Instrumentation screens = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        screens.callActivityOnPause(weekly); // the Discount push opens over it
        Activity discount = push("120");
        discount.onBackPressed();
        screens.callActivityOnPause(discount);
        screens.callActivityOnResume(weekly); // back on Weekly Hot
        ((com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty) weekly).mQucikPullLoadManager.autoPull(); // the list pulled down
        Start.settle();
        List<String> shown = J4HomeFeedTest.texts(weekly.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Ripped Mom Jeans", "US$34.99")));
    }

    private static Activity push(String eventType) throws Exception {
        android.os.Bundle message = new android.os.Bundle();
        message.putString("event_type", eventType);
        android.content.Intent tap = new android.content.Intent().putExtra("push_jump_extra", new com.google.firebase.messaging.RemoteMessage(message));
        return Start.next(org.robolectric.Robolectric.buildActivity(com.prirevik.fd.kotlin.module.push.PushActionActivity.class, tap).setup().get());
    }
}
