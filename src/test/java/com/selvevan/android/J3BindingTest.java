/*
 * Signs a registered shopper in while the Me tab is open, then checks that the header TextView
 * fetched before sign-in changes from the sign-in tip to the account name.
 */
package com.selvevan.android;

import android.app.Activity;
import android.widget.TextView;

import com.prirevik.fd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/** A LiveData watched by a hand-written binding (lifecycle owner set) reaches its view when it changes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J3BindingTest {

    @Test
    public void signInReachesTheMeHeaderThroughItsBinding() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("dee3@mail.example");
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        // The view is looked up once, before sign-in, so the final assertion proves this same
        // instance was updated, not that a new view was inflated.
        TextView name = main.findViewById(R.id.user_name_tv);
        assertEquals(main.getString(R.string.app_acc_signin_tip), name.getText().toString());
        Shopper.signIn(main);
        Start.shot(main, 3);
        // The same header view, rebound from the account's user data (ItemAccountUserInfoModuleBindingImpl).
        assertEquals("dee3", name.getText().toString());
    }
}
