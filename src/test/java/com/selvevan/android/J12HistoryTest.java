/*
 * Robolectric tests of the Recently Viewed screen. openHistory visits two goods detail pages, then
 * opens Recently Viewed from the end of the Me tab's list and returns that screen; both tests
 * start from it. One test checks that both goods are listed by price; the other deletes an entry
 * and reads the shop's history back as raw JSON.
 */
package com.selvevan.android;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.history.ViewGoodsHistoryActivity;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Every test here runs on a tall 360 by 1000 dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class J12HistoryTest {

    /** Two goods detail visits, then the Me tab's Recently Viewed entry; returns that screen. */
    static Activity openHistory() throws Exception {
        Activity main = Start.startApp();
        // 1001 is visited before 1002, which makes 1002 the latest entry.
        for (int vid : new int[]{1001, 1002}) {
            KActivityUtils.INSTANCE.toGoodsDetailAty(main, vid, null, false, null, null, true, false, false, null);
            Start.next(main);
        }
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        RecyclerView me = main.findViewById(R.id.rv_account_content);
        // The Recently Viewed entry is the last item of the Me list; scrolling to position count −
        // 1 lays it out, so the text search below can reach it.
        me.scrollToPosition(me.getAdapter().getItemCount() - 1);
        Start.settle();
        // The label is matched through its string resource rather than a literal, so it matches
        // whatever text the resource holds.
        J6ProductListTest.clickable(J6ProductListTest.withText(main.getWindow().getDecorView(),
                main.getString(R.string.app_account_recentiy_viewed))).performClick();
        Start.settle();
        return Start.next(main);
    }

    /** The Recently Viewed screen lists both visited goods. */
    @Test
    public void visitedGoodsListedInHistory() throws Exception {
        Activity history = openHistory();
        assertTrue(String.valueOf(history), history instanceof ViewGoodsHistoryActivity);
        Start.shot(history, 12);
        List<String> shown = J8GoodsDetailTest.texts(history.getWindow().getDecorView());
        // Both visited goods must be listed, found here by their prices.
        assertTrue(shown.toString(), shown.contains("US$9.99") && shown.contains("US$24.99"));
    }

    /** Removing the latest goods (1002) from Recently Viewed removes it at the shop; 1001 stays. */
    @Test
    public void removedGoodsLeavesShopHistory() throws Exception {
        ViewGoodsHistoryActivity history = (ViewGoodsHistoryActivity) openHistory();
        // This delete control is expected to remove the latest entry, 1002.
        history.findViewById(R.id.cl_delete_container).performClick();
        Start.settle();
        // The confirmation dialog belongs to the history fragment's child fragment manager, not to
        // the activity.
        DialogFragment confirm = (DialogFragment) history.getViewGoodsHistoryFragment()
                .getChildFragmentManager().findFragmentByTag("item delete");
        confirm.requireView().findViewById(R.id.btn_positive).performClick();
        Start.settle();
        // The shop's remaining history is read back as raw JSON and checked by substring for each
        // goods id.
        String left = Shopper.call("GET", "v3/surface/viewHistory");
        assertFalse(left, left.contains("\"virtualGoodsId\":1002"));
        assertTrue(left, left.contains("\"virtualGoodsId\":1001"));
    }
}
