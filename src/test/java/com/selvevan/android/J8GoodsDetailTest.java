/*
 * Opens the goods detail screen for a given goods id the same way a goods tap does, then checks
 * its texts, its size chart and its anchor bar against what the shop sends. The three tree
 * walkers, texts, find and the one-argument texts, read the window's views, and scrollTo moves the
 * page's list until a row's view exists. Each test scrolls or taps, calls Start.settle(), and only
 * then reads views. The size chart is checked in two ways: as a web page for a dress, or as an
 * in-app dialog fragment tagged "SIZE_CHART" for a shoe.
 */
package com.selvevan.android;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.utils.KActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J8GoodsDetailTest {

    /**
     * Appends the text of every shown TextView in pre-order, parents before children. Empty texts
     * are kept, and out is filled in place.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The app's start, then the goods detail of vid the way a goods tap opens it. */
    static GoodsDetailActivityV5 openDetail(int vid) throws Exception {
        Activity main = Start.startApp();
        // Goods are opened by id through the app's own route, so the detail gets the same extras a
        // tap gives. Start.next then reads the screen this started.
        KActivityUtils.INSTANCE.toGoodsDetailAty(main, vid, null, false, null, null, true, false, false, null);
        Activity detail = Start.next(main);
        // The failure message is the started activity itself, or "null", so a wrong screen is
        // named.
        assertTrue(String.valueOf(detail), detail instanceof GoodsDetailActivityV5);
        return (GoodsDetailActivityV5) detail;
    }

    /**
     * Returns the first view of the given type in pre-order, and the root counts too. Unlike
     * texts, it does not check visibility.
     */
    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Scrolls the goods page a row at a time until the view with this id is laid out. */
    static void scrollTo(GoodsDetailActivityV5 detail, int id) throws Exception {
        RecyclerView list = (RecyclerView) find(detail.getWindow().getDecorView(), RecyclerView.class);
        // Starts at position 1 and stops once the view exists or the adapter's positions run out.
        // If it never appears, the method returns quietly and the caller's findViewById gives
        // null.
        for (int i = 1; detail.findViewById(id) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Settling after each scroll lets the new row be laid out before the next
            // findViewById.
            Start.settle();
        }
    }

    static List<String> texts(View root) {
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        return shown;
    }

    /** The detail shows the shop's goods; its Size Chart opens the shop's chart of that goods' sizes. */
    @Test
    public void detailShowsServerGoods() throws Exception {
        GoodsDetailActivityV5 detail = openDetail(1005);
        System.out.println("J8: " + Start.shot(detail, 8));
        // The window shows the gallery first; the name row comes next in the list.
        RecyclerView list = (RecyclerView) find(detail.getWindow().getDecorView(), RecyclerView.class);
        // A 400px scroll moves the gallery up so that the name row is laid out.
        list.scrollBy(0, 400);
        Start.settle();
        List<String> shown = texts(detail.getWindow().getDecorView());
        System.out.println("J8 texts: " + shown);
        assertTrue(shown.toString(), shown.contains("Shirt Mini Dress"));
        scrollTo(detail, R.id.ftv_more_size);
        TextView more = detail.findViewById(R.id.ftv_more_size);
        // A width above zero and isShown together mean the label was laid out and is visible, not
        // only present.
        assertTrue(more.getText() + " " + more.getWidth(), more.getText().toString().equals("Size Chart") && more.getWidth() > 0 && more.isShown());
        more.performClick();
        Start.settle();
        String chart = J34WebPageTest.shownPage(Start.next(detail));
        // The chart's rows are matched as exact HTML, so any change in the cell markup or the
        // numbers fails this check.
        assertTrue(chart, chart.contains("Shirt Mini Dress") && chart.contains("<tr><td>XS</td><td>80</td><td>62</td><td>86</td></tr>")
                && chart.contains("<tr><td>XL</td><td>100</td><td>82</td><td>106</td></tr>"));
    }

    /** A shoe has no web chart at the shop: its Size Chart opens the in-app chart with its table. */
    @Test
    public void shoeSizeChartShowsLocalTable() throws Exception {
        GoodsDetailActivityV5 detail = openDetail(1022);
        scrollTo(detail, R.id.ftv_more_size);
        detail.findViewById(R.id.ftv_more_size).performClick();
        Start.settle();
        // The in-app chart is looked up by its fragment tag on the activity's own fragment
        // manager.
        DialogFragment chart = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("SIZE_CHART");
        List<String> shown = texts(chart.getDialog().getWindow().getDecorView());
        System.out.println("J8 chart texts: " + shown);
        assertTrue(shown.toString(), shown.contains("Foot Length/cm") && shown.contains("38") && shown.contains("24.5"));
        // The table's last column (40, 25) can be scrolled to on a narrow screen.
        View root = chart.getDialog().getWindow().getDecorView();
        ViewGroup grid = root.findViewById(R.id.rv_items);
        // The grid's last child is taken as the table's last column.
        View last = grid.getChildAt(grid.getChildCount() - 1);
        if (grid.getParent() instanceof android.widget.HorizontalScrollView) {
            ((View) grid.getParent()).scrollTo(grid.getWidth(), 0);
        }
        int[] at = new int[2];
        last.getLocationOnScreen(at);
        // The column's right edge must be inside the window's width after the scroll.
        assertTrue("last column at " + at[0] + " of " + root.getWidth(), at[0] + last.getWidth() <= root.getWidth());
    }

    /** The bar under the back button reads no "null"; Details, Reviews and More sit side by side, and a tap on Reviews brings up the reviews. */
    @Test
    public void anchorsSideBySideAndNoNull() throws Exception {
        GoodsDetailActivityV5 detail = openDetail(1005);
        View root = detail.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) find(root, RecyclerView.class);
        // Eight 50px steps make 400px in all, given one at a time as a drag would be.
        for (int i = 0; i < 8; i++) { // a finger's drag, in steps
            list.scrollBy(0, 50);
        }
        Start.settle();
        System.out.println("J8 anchors: " + Start.shot(detail, 81));
        List<String> shown = texts(root);
        System.out.println("J8 anchor texts: " + shown);
        String[] titles = {"Details", "Reviews", "More"};
        int[] ids = {R.id.anchor_details, R.id.anchor_review, R.id.anchor_more};
        int[][] at = new int[3][2];
        for (int i = 0; i < 3; i++) {
            TextView title = detail.findViewById(ids[i]).findViewById(R.id.anchor_title);
            title.getLocationInWindow(at[i]);
            assertTrue(titles[i] + " shown", title.isShown() && titles[i].contentEquals(title.getText()));
            // Each title's left edge must be at least the previous title's left edge plus this
            // title's width. For example, with Details at x=100 and Reviews 80px wide, Reviews
            // must start at 180 or later.
            assertTrue(titles[i] + " beside the one before", i == 0 || at[i][0] >= at[i - 1][0] + title.getWidth());
        }
        for (String text : shown) {
            // This is a substring check, so any shown text holding "null" fails.
            assertTrue(shown.toString(), !text.contains("null"));
        }
        View reviews = root.findViewById(R.id.anchor_review).findViewById(R.id.anchor_title);
        // The tap aims at Reviews' centre in window coordinates, which the decor view takes as its
        // own. It is sent as a down, then an up 50ms later.
        float x = at[1][0] + reviews.getWidth() / 2f;
        float y = at[1][1] + reviews.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Start.settle();
        System.out.println("J8 reviews: " + Start.shot(detail, 82) + " texts " + texts(root));
        // The reviews row, its count and View All, is the first thing under the bar.
        View count = root.findViewById(R.id.reviews_count);
        int[] c = new int[2];
        count.getLocationInWindow(c);
        View bar = detail.findViewById(R.id.title_bar_layout);
        int[] b = new int[2];
        bar.getLocationInWindow(b);
        int barBottom = b[1] + bar.getHeight();
        // The count must sit below the bar and within the top third of the window. For example,
        // with barBottom at 200 and a height of 1800, c[1] must lie in [200, 800).
        assertTrue("reviews at " + c[1] + " under the bar at " + barBottom, count.isShown()
                && c[1] >= barBottom && c[1] < barBottom + root.getHeight() / 3);
        // An alpha of exactly 1 means the anchor bar did not fade out after the jump.
        assertTrue("anchors still shown", detail.findViewById(R.id.anchor_review).getAlpha() == 1f);
    }
}
