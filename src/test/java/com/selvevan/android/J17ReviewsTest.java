/*
 * Drives the goods detail screen of good 1002 down to its reviews section, opens View All, and
 * checks the review list, the Helpful counter and the picture gallery. Each step clicks a view,
 * runs pending work with Start.settle, and then takes the activity that click started from
 * Start.next, so these calls must stay in that order. Helpers from J8GoodsDetailTest open the
 * detail, find its first RecyclerView and gather the texts on screen.
 */
package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J17ReviewsTest {

    /** Detail's reviews section, View All: the shop's reviews; Helpful counts up; a picture opens the gallery. */
    @Test
    public void reviewsHelpfulAndGallery() throws Exception {
        GoodsDetailActivityV5 detail = J8GoodsDetailTest.openDetail(1002);
        RecyclerView list = (RecyclerView) J8GoodsDetailTest.find(detail.getWindow().getDecorView(), RecyclerView.class);
        View more = null;
        // The View More link exists only once it has been scrolled into view, so the list moves
        // 300 px at a time, at most 20 times (6000 px), and stops as soon as the link is found and
        // shown; if it never shows, more stays null and the click below throws.
        for (int i = 0; i < 20 && (more == null || !more.isShown()); i++) {
            list.scrollBy(0, 300);
            Start.settle();
            more = detail.findViewById(R.id.tv_view_more);
        }
        more.performClick();
        Start.settle();
        Activity reviews = Start.next(detail);
        Start.shot(reviews, 17);
        List<String> shown = J8GoodsDetailTest.texts(reviews.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Arrived fast, very happy."));

        RecyclerView rows = reviews.findViewById(R.id.recyclerview);
        assertEquals(4, rows.getAdapter().getItemCount()); // the header and the shop's 3 reviews, each once
        // Child 1 is the first review row, because child 0 is the header; tapping its Helpful
        // title should raise its count to 9.
        rows.getChildAt(1).findViewById(R.id.ftv_helpful_title).performClick();
        Start.settle();
        assertEquals("9", ((TextView) rows.getChildAt(1).findViewById(R.id.ftv_helpful_num)).getText().toString());

        ((RecyclerView) rows.getChildAt(1).findViewById(R.id.rv_images)).getChildAt(0).performClick();
        Start.settle();
        Activity gallery = Start.next(reviews);
        Start.shot(gallery, 18);
        assertTrue(String.valueOf(gallery), gallery instanceof CommentGalleryAty);
        // The gallery's caption is the first review's text, which shows that the tapped picture
        // belongs to that review.
        assertEquals("Arrived fast, very happy.", ((TextView) gallery.findViewById(R.id.tv_comment)).getText().toString());
    }
}
