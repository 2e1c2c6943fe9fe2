/*
 * Robolectric tests of search from the home screen's search box. The first test opens the tags
 * screen, checks that the tag layout has size and holds "jeans", then submits a query through the
 * editor's search action and checks the result count and prices. The second writes a one-tag cache
 * file before the tags screen opens, then checks that the server's tags have replaced it and taps
 * one.
 */
package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.search.SearchAty;
import com.prirevik.fd.kotlin.module.search.SearchTagsAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J13SearchTest {

    /**
     * Tapping the home search box opens the tags screen; submitting a query there opens the
     * results screen.
     */
    @Test
    public void homeSearchShowsTagsThenTheServersGoods() throws Exception {
        Activity main = Start.startApp();
        main.findViewById(R.id.et_search_content).performClick();
        Activity tags = Start.next(main);
        assertTrue(String.valueOf(tags), tags instanceof SearchTagsAty);
        Start.settle();
        Start.shot(tags, 130);
        View fl = tags.findViewById(R.id.fl_layout);
        List<String> tagTexts = J8GoodsDetailTest.texts(fl);
        System.out.println("J13 tags: " + tagTexts + " in " + fl.getWidth() + "x" + fl.getHeight());
        // A height above zero shows the tags were laid out, not only added to the layout.
        assertTrue(tagTexts.toString(), fl.getHeight() > 0 && tagTexts.contains("jeans"));

        EditText input = tags.findViewById(R.id.icet_search);
        input.setText("maxi dress");
        // Sends the keyboard's search action straight to the field, with no keyboard shown.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = Start.next(tags);
        assertTrue(String.valueOf(results), results instanceof SearchAty);
        Start.settle();
        Start.shot(results, 131);
        List<String> shown = J8GoodsDetailTest.texts(results.getWindow().getDecorView());
        System.out.println("J13 results: " + shown);
        // The list shows each of the server's goods by its price (the item has no name); the
        // server has three maxi dresses, Floral at US$9.99 and Wrap at US$24.99 first.
        assertTrue(shown.toString(), shown.contains("3 Items"));
        assertTrue(shown.toString(), shown.contains("US$9.99") && shown.contains("US$24.99"));
    }

    /** Tags cached from an earlier visit show first; the server's longer list replaces them, and its tags can be tapped. */
    @Test
    public void tapOnServersTagAfterCachedTags() throws Exception {
        Activity main = Start.startApp();
        // The cache file sits under the app's cache directory and is written before the tags
        // screen is opened, so it is already there when that screen starts.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "xmlCache/search_tag_cache");
        cache.getParentFile().mkdirs();
        // A cached list holding the single tag "dress".
        Files.write(cache.toPath(), "{\"tags\":[{\"name\":\"dress\",\"value\":\"dress\",\"is_show_icon\":0,\"lang_pack\":\"dress\",\"jump_url\":\"\",\"lang_code\":\"en\"}]}".getBytes());
        main.findViewById(R.id.et_search_content).performClick();
        Activity tags = Start.next(main);
        View fl = tags.findViewById(R.id.fl_layout);
        // "jeans" is not in the cached list, so finding it shows that the server's list has
        // replaced the cached one.
        assertTrue(J8GoodsDetailTest.texts(fl).toString(), J8GoodsDetailTest.texts(fl).contains("jeans"));
        J6ProductListTest.clickable(J6ProductListTest.withText(fl, "jeans")).performClick(); // the second tag; the cache had one
        // Nothing is asserted after the tap; the test passes if tapping a server tag throws
        // nothing.
        Start.settle();
    }
}
