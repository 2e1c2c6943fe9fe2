package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity;
import com.prirevik.fd.module.rewards.MyRewardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J27: the Me tab's points open the rewards page, which checks the shopper in; the points records list the check-in; a coupon needing more points is not exchanged. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J27RewardsTest {

    @Test
    public void rewardsCheckInAndRecords() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("ann27@mail.example");
        Shopper.signIn(main);
        main.findViewById(R.id.v_points).performClick();
        Start.settle();
        Activity rewards = Start.next(main);
        assertTrue(String.valueOf(rewards), rewards instanceof MyRewardsActivity);
        Start.shot(rewards, 27);
        // the registration bonus (100) and today's check-in (10)
        assertEquals("110", ((TextView) rewards.findViewById(R.id.tv_user_points_num)).getText().toString());

        // the points area over the balance (the view after the reminder switch's click area)
        ((ViewGroup) rewards.findViewById(R.id.v_switch_click_area).getParent()).getChildAt(1).performClick();
        Start.settle();
        Activity records = Start.next(rewards);
        assertTrue(String.valueOf(records), records instanceof PointsRecordsActivity);
        Start.shot(records, 28);
        assertTrue(J31FaqTest.shows(records, "Daily check-in"));

        // Too few points for a coupon: the page says what is missing and a tap asks for no exchange.
        ShadowChoreographer.setPaused(true); // the exchange module's coupon carousel loops for ever
        ((RecyclerView) rewards.findViewById(R.id.rv_page_content)).scrollToPosition(1);
        J28LuckyDrawTest.frames(2);
        ArrayList<View> lack = new ArrayList<>();
        rewards.getWindow().getDecorView().findViewsWithText(lack, "Need 190 more points", View.FIND_VIEWS_WITH_TEXT);
        Start.shot(rewards, 29);
        View coupon = lack.get(0);
        while (!coupon.hasOnClickListeners()) {
            coupon = (View) coupon.getParent();
        }
        coupon.performClick();
        J28LuckyDrawTest.frames(1);
        assertNull(((FragmentActivity) rewards).getSupportFragmentManager().findFragmentByTag("exchange make sure"));
    }
}
