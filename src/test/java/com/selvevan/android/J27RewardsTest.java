/*
 * Drives the Me tab's points entry through the rewards screens with Robolectric, checking
 * balances, records, coupon exchange, points goods and feedback against the test shop. Both tests
 * pause the choreographer before opening the rewards page. They then alternate Start.settle for
 * loading with J28LuckyDrawTest.frames for drawing, retrying up to ten times until the awaited
 * text appears. Start.next picks up each launched activity and Start.shot saves numbered
 * screenshots. The helpers shown and dialog find a view by exact text, or a dialog fragment's
 * window by its tag.
 */
package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5;
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity;
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity;
import com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeActivity;
import com.prirevik.fd.module.feedback.FeedbackActivity;
import com.prirevik.fd.module.rewards.buy.BuyWithPointsActivity;
import com.prirevik.fd.widget.SimpleRatingBar;
import com.prirevik.fd.module.rewards.MyRewardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J27: the Me tab's points open the rewards page, which checks the shopper in; the points records list the check-in; a coupon needing more points is not exchanged. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J27RewardsTest {

    @Test
    public void rewardsCheckInAndRecords() throws Exception {
        Activity main = Start.startApp();
        // The shopper is registered before signing in from home, so the sign-in has an account to
        // use.
        Shopper.register("ann27@mail.example");
        Shopper.signIn(main);
        // The page's modules are laid out in its scroller as it opens, the exchange module's coupon
        // carousel among them, which loops for ever: its frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        main.findViewById(R.id.v_points).performClick();
        Start.settle();
        Activity rewards = Start.next(main);
        assertTrue(String.valueOf(rewards), rewards instanceof MyRewardsActivity);
        J28LuckyDrawTest.frames(2); // the page's first frames bind its views' click listeners
        TextView balance = rewards.findViewById(R.id.tv_user_points_num);
        // Stops once the balance has any text, or after ten rounds; a balance still empty then
        // fails the assertion below.
        for (int i = 0; i < 10 && balance.getText().length() == 0; i++) {
            Start.settle(); // the page's load
            J28LuckyDrawTest.frames(1); // with the choreographer paused, a pending frame holds back the main thread's other messages
        }
        Start.shot(rewards, 27);
        // the registration bonus (100) and today's check-in (10)
        assertEquals("110", balance.getText().toString());

        // the points area over the balance (the view after the reminder switch's click area)
        ((ViewGroup) rewards.findViewById(R.id.v_switch_click_area).getParent()).getChildAt(1).performClick();
        Start.settle();
        Activity records = Start.next(rewards);
        assertTrue(String.valueOf(records), records instanceof PointsRecordsActivity);
        // Retries the same way until the check-in row is drawn, at most ten rounds.
        for (int i = 0; i < 10 && !J31FaqTest.shows(records, "Daily check-in"); i++) {
            Start.settle(); // the records' load
            J28LuckyDrawTest.frames(1);
        }
        Start.shot(records, 28);
        assertTrue(J31FaqTest.shows(records, "Daily check-in"));

        // Too few points for a coupon: the page says what is missing and a tap asks for no exchange.
        ((RecyclerView) rewards.findViewById(R.id.rv_page_content)).scrollToPosition(1);
        // Two frames let the scroll land and draw before the text is searched.
        J28LuckyDrawTest.frames(2);
        ArrayList<View> lack = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the phrase, ignoring case; if nothing
        // matches, lack.get(0) below throws IndexOutOfBoundsException.
        rewards.getWindow().getDecorView().findViewsWithText(lack, "Need 190 more points", View.FIND_VIEWS_WITH_TEXT);
        Start.shot(rewards, 29);
        View coupon = lack.get(0);
        // Climbs from the label to the nearest ancestor with a click listener, which is what the
        // tap must reach.
        while (!coupon.hasOnClickListeners()) {
            coupon = (View) coupon.getParent();
        }
        coupon.performClick();
        J28LuckyDrawTest.frames(1);
        // No fragment carries the confirmation tag, so the tap with 190 points short opened no
        // exchange dialog.
        assertNull(((FragmentActivity) rewards).getSupportFragmentManager().findFragmentByTag("exchange make sure"));
    }

    /**
     * Points from a received order buy a coupon on the rewards page (the page shows the shop's lower
     * balance, the coupon is among the shopper's coupons); the exchange module's "more" lists the shop's
     * exchangeable coupons; "More" over the goods bought with points
     * lists the shop's ones and a row opens its detail; the rate-app task leads to the feedback
     * form, which sends nothing empty and a filled one to the shop.
     */
    @Test
    public void exchangeBuyWithPointsAndFeedback() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("cid27@mail.example");
        Shopper.addAddress();
        // Three items are ordered, then the order is shipped and marked received through the
        // shop's API before sign-in, so its points are credited.
        Shopper.addToCart(1013, 106, 201);
        Shopper.addToCart(1021, 105, 236);
        Shopper.addToCart(1025, 106, 299);
        String sn = Shopper.order(true);
        Shopper.call("PUT", "v1/shop/shipment", "order_sn", sn);
        Shopper.call("PUT", "v1/order", "order_sn", sn);
        Shopper.signIn(main);
        ShadowChoreographer.setPaused(true); // the exchange module's coupon carousel loops for ever
        main.findViewById(R.id.v_points).performClick();
        Start.settle();
        FragmentActivity rewards = (FragmentActivity) Start.next(main);
        J28LuckyDrawTest.frames(2);
        TextView balance = rewards.findViewById(R.id.tv_user_points_num);
        for (int i = 0; i < 10 && balance.getText().length() == 0; i++) {
            Start.settle();
            J28LuckyDrawTest.frames(1);
        }
        // The balance is taken once it has loaded, so the check below holds whatever amount the
        // order credited.
        int before = Integer.parseInt(balance.getText().toString());

        RecyclerView page = rewards.findViewById(R.id.rv_page_content);
        page.scrollToPosition(1);
        J28LuckyDrawTest.frames(2);
        ((RecyclerView) rewards.findViewById(R.id.rv_coupon_exchange_info)).getChildAt(0).performClick();
        J28LuckyDrawTest.frames(1);
        // Confirms the first listed coupon in its dialog; if no fragment has that tag, dialog
        // throws NullPointerException.
        dialog(rewards, "exchange make sure").findViewById(R.id.btn_positive).performClick();
        // Waits until the balance text differs from before, for at most ten rounds.
        for (int i = 0; i < 10 && balance.getText().toString().equals(String.valueOf(before)); i++) {
            Start.settle(); // the exchange, then the page's reload
            J28LuckyDrawTest.frames(1); // with the choreographer paused, a pending frame holds back the main thread's other messages
        }
        J28LuckyDrawTest.frames(2);
        Start.shot(rewards, 30);
        // The first coupon costs 200 points, so a balance of 500, for example, must read 300
        // afterwards.
        assertEquals(String.valueOf(before - 200), balance.getText().toString());
        // The success dialog's other button leads on to the shopper's coupon list.
        dialog(rewards, "exchange success").findViewById(R.id.ftv_other).performClick();
        Activity coupons = Start.next(rewards);
        assertTrue(String.valueOf(coupons), coupons instanceof KMyCouponActivity);
        J28LuckyDrawTest.frames(2);
        Start.shot(coupons, 31);
        // the list's second row (the exchanged coupon) is not drawn here; the shop has it among the shopper's unused coupons
        assertTrue(Shopper.call("GET", "v2/surface/coupons?type=1").contains("\"coupon_code\":\"SHIPFREE\""));

        // "more" on the exchange module lists the shop's exchangeable coupons
        page.scrollToPosition(1);
        J28LuckyDrawTest.frames(2);
        rewards.findViewById(R.id.tv_more).performClick();
        Activity exchange = Start.next(rewards);
        assertTrue(String.valueOf(exchange), exchange instanceof CouponExchangeActivity);
        J28LuckyDrawTest.frames(2);
        Start.shot(exchange, 272);
        // The coupon's title and its price share one parent, and child 1 of that parent is the
        // price, 300 points.
        ViewGroup save5 = (ViewGroup) shown(exchange, "$5 off orders over $30").getParent();
        assertEquals("300", ((TextView) save5.getChildAt(1)).getText().toString());

        page.scrollToPosition(2); // the goods bought with points
        J28LuckyDrawTest.frames(2);
        // shown keeps only exact, case-sensitive text, so this picks the section's "More" and not
        // the exchange module's "more".
        shown(rewards, "More").performClick();
        Activity buy = Start.next(rewards);
        assertTrue(String.valueOf(buy), buy instanceof BuyWithPointsActivity);
        J28LuckyDrawTest.frames(2);
        Start.shot(buy, 32);
        assertTrue(J31FaqTest.shows(buy, "3499 points"));
        ((RecyclerView) buy.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.goods_layout).performClick();
        // Tapping the first row's goods layout opens that item's detail page.
        assertTrue(Start.next(buy) instanceof GoodsDetailActivityV5);

        page.scrollToPosition(5); // the points tasks
        J28LuckyDrawTest.frames(2);
        ((View) shown(rewards, "Rate the app").getParent().getParent()).findViewById(R.id.tv_task_go).performClick();
        J28LuckyDrawTest.frames(1);
        // The rate-app flow passes through three dialog fragments found by tag: the stars, the
        // result, then the feedback prompt. One frame after each tap attaches the next dialog.
        View stars = dialog(rewards, "commentRateApp");
        ((SimpleRatingBar) stars.findViewById(R.id.rating_bar)).setRating(3);
        stars.findViewById(R.id.ftv_submit).performClick();
        J28LuckyDrawTest.frames(1);
        dialog(rewards, "rate app result").findViewById(R.id.ftv_sure).performClick();
        J28LuckyDrawTest.frames(1);
        dialog(rewards, "RateFeedbackDialog").findViewById(R.id.ftv_check).performClick();
        Activity feedback = Start.next(rewards);
        assertTrue(String.valueOf(feedback), feedback instanceof FeedbackActivity);
        J28LuckyDrawTest.frames(1);
        View submit = feedback.findViewById(R.id.submit_btn);
        assertFalse(submit.isEnabled()); // no topic, no text
        // Choosing a topic and entering text should enable submit, which the assertion below
        // checks.
        feedback.findViewById(R.id.app_error_select).performClick();
        ((TextView) feedback.findViewById(R.id.description_content)).setText("The cart badge shows 0");
        J28LuckyDrawTest.frames(1);
        Start.shot(feedback, 33);
        assertTrue(submit.isEnabled());
        submit.performClick();
        Start.settle();
        // collected is used here to fetch the feedback call that the shop recorded.
        Map<String, String> got = J38AnalyticsTest.collected("feedback");
        // Joins topic and text with a space so that a single assertion checks both.
        assertEquals("app_errors The cart badge shows 0", got.get("classification") + " " + got.get("messageData"));
        // Sending the form finishes the activity.
        assertTrue(feedback.isFinishing());
    }

    /** The view showing exactly this text. */
    private static View shown(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The text search also keeps substrings and other-case matches, so the list is narrowed to
        // views whose text equals text exactly.
        found.removeIf(v -> !text.contentEquals(((TextView) v).getText()));
        // With no exact match this throws IndexOutOfBoundsException; with several, the first in
        // tree order is taken.
        return found.get(0);
    }

    private static View dialog(FragmentActivity a, String tag) {
        // A missing tag gives a null fragment and a NullPointerException, and requireDialog throws
        // IllegalStateException when the fragment has no dialog.
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).requireDialog().getWindow().getDecorView();
    }
}
