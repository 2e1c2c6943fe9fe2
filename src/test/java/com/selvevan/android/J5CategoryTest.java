/*
 * Checks the category tab: at first it shows the default group's subcategories, and tapping the
 * Tops top category swaps them for Tops' own.
 */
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The tall w360dp-h1000dp screen lets more rows lay out, so their texts can be found without
 * scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class J5CategoryTest {

    @Test
    public void choosingATopCategoryShowsItsSubcategories() throws Exception {
        Activity main = Start.startApp();
        main.findViewById(R.id.rb_category).performClick();
        Start.settle();
        View content = main.findViewById(R.id.fl_container);
        List<String> shown = J4HomeFeedTest.texts(content, new ArrayList<>());
        // "Maxi Dresses" is shown before any tap, so it belongs to the category that is selected
        // first.
        assertTrue(shown.toString(), shown.contains("Maxi Dresses") && shown.contains("Accessories"));

        // clickable() turns the matched "Tops" text into the view that takes the click. The
        // assertNotNull catches the case where no such view is found.
        View tops = J6ProductListTest.clickable(J6ProductListTest.withText(content, "Tops"));
        assertNotNull(tops);
        tops.performClick();
        Start.settle();
        Start.shot(main, 50);
        shown = J4HomeFeedTest.texts(content, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("T-Shirts") && shown.contains("Blouses"));
        // After the tap, the first category's subcategory must be gone. This shows the list was
        // replaced and not added to.
        assertFalse(shown.toString(), shown.contains("Maxi Dresses"));
    }
}
