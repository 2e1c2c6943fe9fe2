/*
 * Checks the FAQ screen and its groups, each group's View All list with answers that expand on
 * tap, and the search that opens a results screen. Two helpers read the live view tree. shows()
 * reports whether any view's text matches. row() climbs from the first match up to its
 * RecyclerView row so a child of that row can be clicked. Both helpers are also used by the
 * inquiries test.
 */
package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prirevik.fd.R;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.kotlin.module.faqs.FAQActivity;
import com.prirevik.fd.kotlin.module.faqs.FAQAllActivity;
import com.prirevik.fd.kotlin.module.faqs.FAQSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J31: the FAQ screen lists the server's groups, whose View All lists the group's questions and answers; a search opens the results with the matching question. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J31FaqTest {

    @Test
    public void faqGroupsAndSearch() throws Exception {
        Activity main = Start.startApp();
        // The FAQ screen is opened through its own launcher from the main screen rather than
        // through a tap.
        FAQActivity.Companion.launchActivity(main);
        Activity faq = Start.next(main);
        assertTrue(String.valueOf(faq), faq instanceof FAQActivity);
        Start.shot(faq, 31);
        assertTrue(shows(faq, "Returns"));

        // The group's View All lists its questions; a tapped question opens its answer.
        row(faq, "Returns").findViewById(R.id.title_view_all).performClick();
        Activity all = Start.next(faq);
        assertTrue(String.valueOf(all), all instanceof FAQAllActivity);
        assertTrue(shows(all, "How do I return an item?"));
        // The View All list holds only this group's questions, so a question from another group
        // must be absent.
        assertFalse(shows(all, "Do you ship worldwide?"));
        // Answers stay collapsed until their question is tapped.
        assertFalse(shows(all, "Refunds are issued within 7 days after we receive the return."));
        row(all, "When will I get my refund?").findViewById(R.id.touch_layout).performClick();
        Start.settle();
        Start.shot(all, 33);
        assertTrue(shows(all, "Refunds are issued within 7 days after we receive the return."));

        // The search is typed on the FAQ screen, which stays open underneath the View All list, so
        // the results are read with Start.next(faq).
        EditText search = faq.findViewById(R.id.search_edit);
        search.setText("shipping take");
        // Sending IME_ACTION_SEARCH works like the keyboard's search key, which is what starts the
        // search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Start.settle();
        Activity results = Start.next(faq);
        assertTrue(String.valueOf(results), results instanceof FAQSearchResultActivity);
        Start.shot(results, 32);
        assertTrue(shows(results, "How long does shipping take?"));
        // The match is case-insensitive and works on part of a text. A false result therefore
        // means no shown text contains "returns" in any case.
        assertFalse(shows(results, "Returns"));
    }

    /** The list row (a child of its RecyclerView) that shows the text. */
    static View row(Activity a, String text) {
        ArrayList<View> out = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case.
        a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        // The text must be on screen. If it is not, get(0) throws.
        View v = out.get(0);
        // Climbs the parents until the next one is the RecyclerView. The match must therefore lie
        // inside a RecyclerView row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static boolean shows(Activity a, String text) {
        ArrayList<View> out = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return !out.isEmpty();
    }
}
