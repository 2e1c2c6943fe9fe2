/*
 * Drives the app from its start through the category tab into a product list, then checks the
 * prices shown there and their order after a high-to-low sort is chosen in the filter sheet. Each
 * screen is found by a visible label: withText finds the label and clickable climbs from it to the
 * view that takes the tap. Each tap is followed by Start.settle() before the next screen or view
 * is read.
 */
package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirevik.fd.R;
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class J6ProductListTest {

    /**
     * Depth-first, parent before children: returns the first TextView whose text equals text
     * exactly and that is shown, or null. Text is the receiver of equals, so it must not be null.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Climbs from v through its parents to the nearest view with a click listener. It returns null
     * for null input, or when the climb passes the top view, whose parent is not a View.
     */
    static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    @Test
    public void categoryItemOpensTheServersList() throws Exception {
        Activity main = Start.startApp();
        main.findViewById(R.id.rb_category).performClick();
        Start.settle();
        // The label itself may have no listener, so the tap goes to its nearest clickable
        // ancestor, such as the category's row.
        View item = clickable(withText(main.getWindow().getDecorView(), "Maxi Dresses"));
        assertNotNull(item);
        item.performClick();
        Start.settle();
        Activity list = Start.next(main);
        assertNotNull(list);
        assertEquals("CommonProductsActivity", list.getClass().getSimpleName());
        Start.shot(list, 60);
        // The server's three maxi dresses, at their prices.
        List<String> shown = J4HomeFeedTest.texts(list.getWindow().getDecorView(), new ArrayList<>());
        // containsAll ignores order and repeats, and the whole text list is the failure message.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("US$9.99", "US$24.99", "US$29.99")));

        // Sort by price, high to low, in the filter sheet the list's filter button opens.
        View filter = null;
        // When several pull-load fragments match, the last one whose user-visible hint is set
        // wins.
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f instanceof QuickPullLoadFrag && f.getUserVisibleHint()) {
                filter = ((QuickPullLoadFrag) f).getIvFilter();
            }
        }
        filter.performClick();
        Start.settle();
        View sheet = null;
        // The sheet's DialogFragment is looked for one level down, among each top fragment's child
        // fragments, and the last one found is used.
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            for (Fragment d : f.getChildFragmentManager().getFragments()) {
                if (d instanceof DialogFragment) {
                    sheet = ((DialogFragment) d).getDialog().getWindow().getDecorView();
                }
            }
        }
        assertNotNull(sheet);
        clickable(withText(sheet, "Price High to Low")).performClick();
        Start.settle();
        sheet.findViewById(R.id.btn_apply).performClick();
        Start.settle();
        Start.shot(list, 61);
        shown = J4HomeFeedTest.texts(list.getWindow().getDecorView(), new ArrayList<>());
        List<String> prices = new ArrayList<>();
        // Keeps each known price once, at its first place in tree order, so repeated cells count
        // once. For example, texts "US$29.99", "US$29.99", "US$24.99", "US$9.99" give [US$29.99,
        // US$24.99, US$9.99].
        for (String t : shown) {
            if (Arrays.asList("US$9.99", "US$24.99", "US$29.99").contains(t) && !prices.contains(t)) {
                prices.add(t);
            }
        }
        assertEquals(Arrays.asList("US$29.99", "US$24.99", "US$9.99"), prices);
    }
}
