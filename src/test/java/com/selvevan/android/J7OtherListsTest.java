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
    public void flashSaleModuleOpensTheFlashSaleList() throws Exception {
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
    }

    @Test
    public void topPicksViewAllOpensTheTopPicksList() throws Exception {
        Activity main = Start.startApp();
        Activity list = open(main, J6ProductListTest.withText(main.findViewById(R.id.fl_container), "View All"));
        Start.shot(list, 71);
        assertEquals("TopPickActivity", list.getClass().getSimpleName());
        // The server's top-pick categories as the list's tabs.
        List<String> shown = J4HomeFeedTest.texts(list.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("All", "Dresses", "Accessories")));
    }
}
