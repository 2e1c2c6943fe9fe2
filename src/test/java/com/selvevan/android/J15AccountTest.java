package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevik.fd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J15: the Me tab for a guest: the sign-in row, the server's activity entries and the page entries; signed in, the shop's wishlist count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J15AccountTest {

    /**
     * Prints the view tree, one view per line indented one space per level, with id name, text and
     * visibility.
     */
    static void dump(View v, String pad) {
        String id = "";
        // Views with no id (View.NO_ID is -1) get no name; an id with no resource entry prints as
        // "#" plus the number.
        if (v.getId() > 0) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (Exception e) {
                id = "#" + v.getId();
            }
        }
        String txt = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println("dump:" + pad + v.getClass().getSimpleName() + " " + id + txt + " vis=" + v.getVisibility());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), pad + " ");
            }
        }
    }

    @Test
    public void meTabShowsGuestRowAndServerEntries() throws Exception {
        Activity main = Start.startApp();
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        Start.shot(main, 15);
        // A guest sees the sign-in tip in place of a user name.
        assertEquals(main.getString(R.string.app_acc_signin_tip),
                ((TextView) main.findViewById(R.id.user_name_tv)).getText().toString());
        // The server's guest copy and its activity entries (account centre data) are shown.
        assertEquals("Sign up and get 10% off your first order",
                ((TextView) main.findViewById(R.id.tv_sign_up_get_coupon_tips)).getText().toString());
        assertTrue(J31FaqTest.shows(main, "Check in"));

        // Signed in with a favourite at the shop: the wishlist count is the shop's.
        Shopper.register("kim15@mail.example");
        // The favourite is saved at the shop before the app signs in, so the count shown can only
        // come from the server.
        Shopper.call("POST", "v3/favorite", "virtual_goods_id", "1017");
        Shopper.signIn(main);
        // Tapping the tab again reloads the Me page with the signed-in data.
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_wish_list_count)).getText().toString());
    }
}
