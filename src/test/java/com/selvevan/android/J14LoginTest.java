package com.selvevan.android;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J14: the Me tab's sign-in row opens Login2Activity; its sign-in answers empty, wrong and third-party input. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J14LoginTest {

    @Test
    public void signInAnswersEmptyFieldsWrongPasswordAndThirdParty() throws Exception {
        Activity main = Start.startApp();
        // a session left by an earlier test class in this JVM (the manager is a static singleton)
        com.prirevik.fd.manager.UserInfoManager.get().updateLoginStatus(com.prirevik.fd.bean.type.LoginStatus.LOGINOUT);
        // The password is stored as the MD5 of the plain text, the form the app's sign-in sends.
        register("ann@shop.example", CommonUtil.md5("secret1"));
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        main.findViewById(R.id.user_name_tv).performClick();
        Start.settle();
        Activity login = Start.next(main);
        assertTrue(String.valueOf(login), login instanceof Login2Activity);
        Start.shot(login, 14);

        // Both fields empty: the fragment's own check answers, nothing is sent.
        TextView signIn = findByText(login, login.getString(R.string.app_signin));
        signIn.performClick();
        Start.settle();
        // With both fields empty, the email error is the one shown.
        assertEquals(login.getString(R.string.app_login_email_required),
                ((TextView) J14LoginTest.signPage(login).findViewById(R.id.tv_emailerror)).getText().toString());

        // A known email with a wrong password: the server's answer is shown under the password field.
        ((EditText) J14LoginTest.signPage(login).findViewById(R.id.et_account)).setText("ann@shop.example");
        ((EditText) J14LoginTest.signPage(login).findViewById(R.id.et_passwd)).setText("wrong12");
        signIn.performClick();
        Start.settle();
        TextView passwdError = J14LoginTest.signPage(login).findViewById(R.id.tv_passwderror);
        System.out.println("J14 passwd error: " + passwdError.getText() + " email error: "
                + ((TextView) J14LoginTest.signPage(login).findViewById(R.id.tv_emailerror)).getText() + " toast: " + ShadowToast.getTextOfLatestToast());
        Start.shot(login, 15);
        assertEquals("The password is incorrect.", passwdError.getText().toString());
        // A failed sign-in stores no session token.
        assertTrue(SPUtils.getString("access_token", "").isEmpty());

        // Facebook and Google stand-ins report not signed in.
        J14LoginTest.signPage(login).findViewById(R.id.btn_facebook).performClick();
        Start.settle();
        System.out.println("J14 after facebook toast: " + ShadowToast.getTextOfLatestToast());
        assertEquals(login.getString(R.string.app_regist_facebook_sign_fail), ShadowToast.getTextOfLatestToast());
        // Sleeps in real time, not on Robolectric's looper clock.
        Thread.sleep(1100);
        J14LoginTest.signPage(login).findViewById(R.id.btn_googleplus).performClick();
        Start.settle();
        // Only printed; no assertion covers what the Google button starts.
        System.out.println("J14 after google toast: " + ShadowToast.getTextOfLatestToast()
                + " started: " + org.robolectric.Shadows.shadowOf(login).peekNextStartedActivityForResult());
        Start.shot(login, 16);
    }


    /** The sign-up page answers a malformed email itself; a good one makes the account at the shop, signed in. */
    @Test
    public void registerAnswersBadEmailThenMakesTheAccount() throws Exception {
        Activity login = openLogin();
        android.view.View page = null;
        // Keeps the view of the last RegisterFragment; page stays null if there is none.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            page = f instanceof com.prirevik.fd.module.login.RegisterFragment ? f.getView() : page;
        }
        ((EditText) page.findViewById(R.id.et_account)).setText("bob@shop");
        ((EditText) page.findViewById(R.id.et_passwd)).setText("secret12");
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        page.findViewsWithText(found, login.getString(R.string.app_login_sign_up), android.view.View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains the sign-up string.
        found.get(0).performClick();
        Start.settle();
        // "bob@shop" has no dot after the @, so the page refuses it without a request.
        assertEquals(login.getString(R.string.app_login_email_format), ((TextView) page.findViewById(R.id.tv_accounterror)).getText().toString());

        ((EditText) page.findViewById(R.id.et_account)).setText("bob@shop.example");
        found.get(0).performClick();
        Start.settle();
        Start.shot(login, 17);
        // The session token is the shop's answer to the new account (a new-user coupon dialog then shows).
        assertTrue(com.prirevik.fd.manager.UserInfoManager.get().isLoginIn());
        // A stored access token shows the server issued a session.
        assertTrue(!SPUtils.getString("access_token", "").isEmpty());
    }

    /** Forgot password (from the sign-in page's link) sends the email to the shop, which answers it sent the link. */
    @Test
    public void forgotPasswordSendsTheRequest() throws Exception {
        Activity login = openLogin();
        // Registering after the app has started is enough, because the server check runs only on
        // submit.
        register("cid@shop.example", CommonUtil.md5("secret1"));
        ((EditText) signPage(login).findViewById(R.id.et_account)).setText("cid@shop.example");
        signPage(login).findViewById(R.id.tv_forgot).performClick();
        Activity forgot = Start.next(login);
        forgot.findViewById(R.id.btn_submit).performClick();
        Start.settle();
        Start.shot(forgot, 18);
        // On success the submit button's text becomes the sent message.
        assertEquals(forgot.getString(R.string.app_forget_password_sent), ((TextView) forgot.findViewById(R.id.btn_submit)).getText().toString());
    }

    /** From the start, signed out: the Me tab's sign-in row opens Login2Activity. */
    static Activity openLogin() throws Exception {
        Activity main = Start.startApp();
        // Signed out, the user name row opens sign-in rather than the profile.
        com.prirevik.fd.manager.UserInfoManager.get().updateLoginStatus(com.prirevik.fd.bean.type.LoginStatus.LOGINOUT);
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        main.findViewById(R.id.user_name_tv).performClick();
        Start.settle();
        return Start.next(main);
    }

    /** The sign-in page of Login2Activity (its register page has fields with the same ids). */
    static android.view.View signPage(Activity login) {
        // Both pages are fragments of the same activity and reuse field ids, so the SignFragment's
        // own view is searched.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.prirevik.fd.module.login.SignFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no sign-in page");
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so only a clickable FDFontTextView
     * whose whole text equals the string is returned.
     */
    static TextView findByText(Activity a, String text) {
        java.util.ArrayList<android.view.View> out = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(out, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : out) {
            // the sign-in fragment's button, not the tab of the same name
            if (v instanceof com.prirevik.fd.widget.FDFontTextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no button shows " + text + " among " + out);
    }

    /** An account on the shop server, made the way the app's register call sends it. */
    static void register(String email, String md5Password) throws Exception {
        String base = SPUtils.getString("debug_config_api_url", "");
        HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "en/v1/authentications").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            // The values are not URL-encoded, so they must hold no '&', '=' or '+'.
            os.write(("username=" + email + "&password=" + md5Password).getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test; closing the input stream ends the exchange.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
