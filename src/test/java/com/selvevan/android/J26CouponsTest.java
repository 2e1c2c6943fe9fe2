/*
 * Checks that the coupon entry on the Me tab sends a guest to sign in and that, after signing in,
 * the app lands on the coupon screen showing WELCOME10. The account is registered with the MD5 of
 * the password, while the form takes the plain password, as a shopper would type it. Each step
 * clicks a view, settles, and takes the next started activity.
 */
package com.selvevan.android;

import android.app.Activity;
import android.widget.EditText;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;

/** J26: the Me tab's coupon entry asks a guest to sign in, then shows the account's coupons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J26CouponsTest {

    @Test
    public void couponsAfterSignIn() throws Exception {
        Activity main = Start.startApp();
        // register is given the MD5 hash of secret1, while the form below is filled with the plain
        // secret1.
        J14LoginTest.register("bob@shop.example", CommonUtil.md5("secret1"));
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        main.findViewById(R.id.v_coupon).performClick();
        Start.settle();
        Activity login = Start.next(main);
        assertTrue(String.valueOf(login), login instanceof Login2Activity);
        ((EditText) J14LoginTest.signPage(login).findViewById(R.id.et_account)).setText("bob@shop.example");
        ((EditText) J14LoginTest.signPage(login).findViewById(R.id.et_passwd)).setText("secret1");
        // The sign-in button is found by its label.
        J14LoginTest.findByText(login, login.getString(R.string.app_signin)).performClick();
        Start.settle();
        // After signing in, the next screen must be the coupons screen, which shows that the
        // coupon request carries through the login.
        Activity coupons = Start.next(login);
        // Prints the next activity and whether the login screen is finishing, to help read a
        // failure.
        System.out.println("J26 next " + coupons + " login finishing " + login.isFinishing());
        assertTrue(String.valueOf(coupons), coupons instanceof KMyCouponActivity);
        Start.shot(coupons, 26);
        J15AccountTest.dump(coupons.getWindow().getDecorView(), "");
        // WELCOME10 must be shown on the coupons screen.
        assertTrue(J31FaqTest.shows(coupons, "WELCOME10"));
    }
}
