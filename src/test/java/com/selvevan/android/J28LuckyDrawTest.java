package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J28: the Me tab's lucky draw entry opens the wheel with the server's prizes; a play spins to the server's prize; the records screen lists the draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J28LuckyDrawTest {

    @Test
    public void luckyDrawPlays() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("ann28@mail.example");
        Shopper.signIn(main);
        ((RecyclerView) main.findViewById(R.id.rv_account_content)).scrollToPosition(1);
        // The two scrolls bring the lucky draw entry into layout, where findViewsWithText can
        // reach it.
        Start.settle();
        ((RecyclerView) main.findViewById(R.id.rv_activity_entrance)).scrollToPosition(1);
        Start.settle();
        ArrayList<View> found = new ArrayList<>();
        // The entrance's click target is found under the label's parent.
        main.getWindow().getDecorView().findViewsWithText(found, "Lucky draw", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).findViewById(R.id.ll_active_entrance).performClick();
        Start.settle();
        // The draw screen's award carousel loops for ever: its frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        Activity draw = Start.next(main);
        assertTrue(String.valueOf(draw), draw instanceof KLuckyDrawActivity);
        frames(2);
        Start.shot(draw, 28);
        assertTrue(J31FaqTest.shows(draw, "x100"));

        draw.findViewById(R.id.lucky_play).performClick();
        Start.settle();
        spun((KLuckyDrawActivity) draw);
        Start.shot(draw, 29);
        // the free chance is used, the prize is on record, and the screen shows the shop's balance after it
        String info = Shopper.call("GET", "v2/surface/luckyDraw");
        assertTrue(info, info.contains("\"haveFreeChance\":false"));
        assertTrue(Shopper.call("GET", "v2/surface/PrizeRecord").contains("\"totalCount\":1"));
        // The greedy .* takes the last "points" value in the response.
        assertEquals(info.replaceAll(".*\"points\":(\\d+).*", "$1"), ((TextView) draw.findViewById(R.id.points_value)).getText().toString());

        // a second play, paid with points; the records screen lists both draws, the latest first
        draw.findViewById(R.id.lucky_play).performClick();
        Start.settle();
        spun((KLuckyDrawActivity) draw);
        String records = Shopper.call("GET", "v2/surface/PrizeRecord");
        assertTrue(records, records.contains("\"totalCount\":2"));
        draw.findViewById(R.id.my_rewards).performClick();
        Activity mine = Start.next(draw);
        frames(2);
        Start.shot(mine, 30);
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        // getChildCount counts laid-out rows: one for each of the two draws.
        assertEquals(2, list.getChildCount());
        // The lazy match takes the first "message", the latest draw, which must head the list.
        assertEquals(records.replaceAll("^.*?\"message\":\"([^\"]*)\".*$", "$1"),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Runs the clock a second at a time until the wheel has stopped. Each of the spin's 49 to 56
     * steps waits for the next second here, so a spin takes 49 to 63 s, by the prize.
     */
    static void spun(KLuckyDrawActivity draw) {
        for (int i = 0; draw.getVm().isPlaying(); i++) {
            // Fails after 180 s, well above the 63 s the slowest spin needs.
            assertTrue("the wheel still turns after 180 s", i < 180);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** A bounded run of the main looper's clock, a second at a time. */
    static void frames(int seconds) {
        for (int i = 0; i < seconds; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
