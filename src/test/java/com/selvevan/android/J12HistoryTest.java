package com.selvevan.android;

import android.app.Activity;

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

import static org.junit.Assert.assertTrue;

/**
 * The tall screen qualifier sets the device size these screens are laid out at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class J12HistoryTest {

    /** Two goods detail visits; the Me tab's Recently Viewed entry lists both goods. */
    @Test
    public void visitedGoodsListedInHistory() throws Exception {
        Activity main = Start.startApp();
        for (int vid : new int[]{1001, 1002}) {
            KActivityUtils.INSTANCE.toGoodsDetailAty(main, vid, null, false, null, null, true, false, false, null);
            // Takes the detail activity each call started, so both visits actually open.
            Start.next(main);
        }
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        RecyclerView me = main.findViewById(R.id.rv_account_content);
        // The Recently Viewed entry is at the end of the Me list, and findViewsWithText only sees
        // rows that are laid out.
        me.scrollToPosition(me.getAdapter().getItemCount() - 1);
        Start.settle();
        J6ProductListTest.clickable(J6ProductListTest.withText(main.getWindow().getDecorView(),
                main.getString(R.string.app_account_recentiy_viewed))).performClick();
        Start.settle();
        Activity history = Start.next(main);
        assertTrue(String.valueOf(history), history instanceof ViewGoodsHistoryActivity);
        Start.shot(history, 12);
        List<String> shown = J8GoodsDetailTest.texts(history.getWindow().getDecorView());
        // US$9.99 and US$24.99 are the prices of 1001 and 1002, so both visits are listed.
        assertTrue(shown.toString(), shown.contains("US$9.99") && shown.contains("US$24.99"));
    }
}
