package com.selvevan.android;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.widget.BlockRecyclerTouchContainer;
import com.prirevik.fd.widget.CarouselCreator;
import com.prirevik.fd.widget.FDViewPager;
import com.prirevik.fd.widget.FlowLayout;
import com.prirevik.fd.widget.SimpleRatingBar;
import com.prirevik.fd.widget.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start's banner, refresh header and rating bar as drawn, and a tracked tap at the analytics stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J6WidgetsTrackingTest {

    /** The home banner pages the server's two banners through its loader; a tap is logged to Firebase Analytics. */
    @Test
    public void homeBannerShowsServerBannersAndItsTapIsTracked() throws Exception {
        Activity main = Start.startApp();
        Banner banner = (Banner) shown(main.getWindow().getDecorView(), Banner.class).get(0);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount() / 1000);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            page = pager.getChildAt(i).getLeft() == pager.getScrollX() ? pager.getChildAt(i) : page;
        }
        assertNotNull(((ImageView) page).getDrawable());
        page.performClick();
        Start.settle();
        boolean tracked = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            tracked |= item.msg.equals("click_hp_mainbanner_0");
        }
        assertTrue(tracked);
    }

    /** The Me tab pulled down draws the refresh header; the goods detail draws the server's average rating in stars. */
    @Test
    public void refreshHeaderAndRatingBarDraw() throws Exception {
        Activity main = Start.startApp();
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        SmartRefreshLayout refresh = (SmartRefreshLayout) shown(main.getWindow().getDecorView(), SmartRefreshLayout.class).get(0);
        long t = SystemClock.uptimeMillis();
        for (int y : new int[]{100, 400, 600}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 100 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        Start.settle();
        Start.shot(main, 61);
        TextView title = refresh.getRefreshHeader().getView().findViewById(com.selvevan.android.R.id.pulll_loading_text);
        assertEquals(main.getString(R.string.fd_cube_ptr_release_to_refresh), title.getText().toString());

        KActivityUtils.INSTANCE.toGoodsDetailAty(main, 1001, null, false, null, null, true, false, false, null);
        Activity detail = Start.next(main);
        ((ViewGroup) shown(detail.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).get(0)).scrollBy(0, 400);
        Start.settle();
        Start.shot(detail, 62);
        // The server's reviews of 1001 average 4.75, shown to one decimal; the unused row of stars stays hidden.
        List<Float> ratings = new ArrayList<>();
        for (View bar : shown(detail.getWindow().getDecorView(), SimpleRatingBar.class)) {
            ratings.add(((SimpleRatingBar) bar).getRating());
        }
        assertTrue(ratings.toString(), ratings.contains(4.8f) && !ratings.contains(0f));
    }

    /** A row of a tall tag, then a short tag that wraps: the tag layout is measured tall enough to hold both rows. */
    @Test
    public void flowLayoutHoldsAWrappedTagBelowATallRow() throws Exception {
        Activity main = Start.startApp();
        FlowLayout flow = new FlowLayout(main);
        flow.addView(new View(main), new LinearLayout.LayoutParams(60, 80));
        flow.addView(new View(main), new LinearLayout.LayoutParams(60, 20));
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        assertEquals(flow.getChildAt(1).getBottom() + flow.getPaddingBottom(), flow.getMeasuredHeight());
    }

    /** A tag list emptied and redrawn shows no tags. */
    @Test
    public void flowLayoutShowsNoTagsForAnEmptiedList() throws Exception {
        Activity main = Start.startApp();
        FlowLayout flow = new FlowLayout(main);
        ArrayAdapter<String> tags = new ArrayAdapter<>(main, android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("red", "blue")));
        flow.setAdapter(tags);
        tags.clear();
        assertEquals(0, flow.getChildCount());
    }

    /** Two narrow tags in a tag layout given at most 100px: both sit on one row of the width offered. */
    @Test
    public void flowLayoutOfferedAtMostAWidthKeepsTagsOnOneRow() throws Exception {
        Activity main = Start.startApp();
        FlowLayout flow = new FlowLayout(main);
        flow.setmTagSpacing(0);
        flow.addView(new View(main), new LinearLayout.LayoutParams(40, 20));
        flow.addView(new View(main), new LinearLayout.LayoutParams(40, 20));
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(100, flow.getMeasuredWidth());
        assertEquals(20, flow.getMeasuredHeight());
    }

    /** A carousel of three images opens on the first image far from position 0, so it can be swiped back. */
    @Test
    public void carouselOpensOnItsFirstImageWithRoomToSwipeBack() throws Exception {
        Activity main = Start.startApp();
        FDViewPager pager = new FDViewPager(main);
        new CarouselCreator(Arrays.asList("a.jpg", "b.jpg", "c.jpg"), pager, new LinearLayout(main), position -> { });
        assertTrue(pager.getCurrentItem() > 0);
        assertEquals(0, pager.getCurrentItem() % 3);
    }

    /** A carousel given new banners shows just those: one dot per new image. */
    @Test
    public void carouselRefreshedWithNewBannersShowsOnlyThem() throws Exception {
        Activity main = Start.startApp();
        LinearLayout dots = new LinearLayout(main);
        CarouselCreator carousel = new CarouselCreator(Arrays.asList("a.jpg", "b.jpg", "c.jpg"), new FDViewPager(main), dots, position -> { });
        carousel.refreshView(Arrays.asList("d.jpg", "e.jpg"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, dots.getChildCount());
    }

    /** A sideways drag on a list at its edge keeps the enclosing view from taking the drag. */
    @Test
    public void blockRecyclerContainerKeepsASidewaysDrag() throws Exception {
        Activity main = Start.startApp();
        boolean[] disallowed = {false};
        FrameLayout parent = new FrameLayout(main) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed[0] = disallow;
            }
        };
        BlockRecyclerTouchContainer box = new BlockRecyclerTouchContainer(main);
        box.addView(new androidx.recyclerview.widget.RecyclerView(main));
        parent.addView(box);
        long t = SystemClock.uptimeMillis();
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 300, 100, 0));
        assertTrue(disallowed[0]);
    }

    static List<View> shown(View v, Class<?> type) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(v) && v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }
}
