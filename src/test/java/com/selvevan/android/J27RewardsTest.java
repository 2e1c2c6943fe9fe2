package com.selvevan.android;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity;
import com.prirevik.fd.module.rewards.MyRewardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J27: the Me tab's points open the rewards page, which checks the shopper in; the points records list the check-in. */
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
    }
}
