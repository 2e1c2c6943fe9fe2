package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevik.fd.R;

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
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("US$9.99", "US$24.99", "US$29.99")));
    }
}
