/*
 * Tests web pages opened from the sign-up form. The first test taps the middle of the privacy link
 * with real touch events, then fetches the URL the WebView was asked to load through the app's own
 * OkHttp client and checks the page text. The second test signs up, opens the same link and checks
 * that the page's JavaScript bridge includes the access token after a shop page starts and leaves
 * it out after another site's page starts. findWebView supplies the WebView for both tests.
 */
package com.selvevan.android;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.http.NetworkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J34WebPageTest {

    /** The sign-up form's "Privacy Policy" link opens WebActivity on the shop's page. */
    @Test
    public void privacyPolicyFromSignUpShowsTheShopsPage() throws Exception {
        Activity login = J14LoginTest.openLogin();
        TextView joinUs = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            // The last RegisterFragment found supplies the text view; joinUs stays null if there
            // is none.
            joinUs = f instanceof com.prirevik.fd.module.login.RegisterFragment ? f.getView().findViewById(R.id.tv_joinus) : joinUs;
        }
        // A tap in the middle of the link's words, as LinkMovementMethod reads it.
        Spanned text = (Spanned) joinUs.getText();
        URLSpan privacy = null;
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            // The last span whose URL contains "privacy" is the one tapped.
            privacy = span.getURL().contains("privacy") ? span : privacy;
        }
        // The span's middle offset: a span from 10 to 24 gives 17, inside the link rather than on
        // its edge.
        int at = (text.getSpanStart(privacy) + text.getSpanEnd(privacy)) / 2;
        Layout layout = joinUs.getLayout();
        // Layout positions are turned into view coordinates by adding the total padding, which the
        // touch handling subtracts again.
        float x = layout.getPrimaryHorizontal(at) + joinUs.getTotalPaddingLeft();
        // y is the vertical middle of the line that holds the offset.
        float y = (layout.getLineTop(layout.getLineForOffset(at)) + layout.getLineBottom(layout.getLineForOffset(at))) / 2f + joinUs.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        joinUs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, so the gesture reads as a tap.
        joinUs.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Start.settle();
        Activity web = Start.next(login);
        assertEquals("WebActivity", web.getClass().getSimpleName());
        Start.shot(web, 34);
        String page = shownPage(web);
        assertTrue(page, page.contains("<h3>Privacy Policy</h3>") && page.contains("We keep your details only to deliver your orders."));
    }

    /** Signed up, then on the shop's privacy page: its bridge hands over the session; once the view shows another site's page, it does not. */
    @Test
    public void bridgeGivesTheSessionOnlyToTheShopsPages() throws Exception {
        Activity login = J14LoginTest.openLogin();
        androidx.fragment.app.Fragment reg = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            reg = f instanceof com.prirevik.fd.module.login.RegisterFragment ? f : reg;
        }
        ((android.widget.EditText) reg.getView().findViewById(R.id.et_account)).setText("web34@shop.example");
        ((android.widget.EditText) reg.getView().findViewById(R.id.et_passwd)).setText("secret12");
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        reg.getView().findViewsWithText(found, login.getString(R.string.app_login_sign_up), android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Start.settle();
        // Sign-up must have stored a non-empty access token, which the bridge checks look for.
        String token = SPUtils.getString("access_token", "");
        assertTrue(!token.isEmpty());
        // Each getNextStartedActivity call pops one intent, so the loop empties both queues and
        // the link's activity becomes the next one read.
        while (shadowOf(login).getNextStartedActivity() != null || shadowOf(login.getApplication()).getNextStartedActivity() != null) {
            // screens the sign-up opened
        }
        Spanned text = (Spanned) ((TextView) reg.getView().findViewById(R.id.tv_joinus)).getText();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            if (span.getURL().contains("privacy")) {
                // The span's onClick is called directly here instead of dispatching touches.
                span.onClick(reg.getView().findViewById(R.id.tv_joinus));
            }
        }
        Start.settle();
        Activity web = Start.next(login);
        WebView view = findWebView(web.getWindow().getDecorView());
        com.prirevik.fd.module.login.WebLogicPresenter.JavaScriptBridge bridge =
                (com.prirevik.fd.module.login.WebLogicPresenter.JavaScriptBridge) shadowOf(view).getJavascriptInterface("AppJsBridge");
        // Starting the last loaded URL marks the shop's page as current, so the bridge should hand
        // over the token.
        shadowOf(view).getWebViewClient().onPageStarted(view, shadowOf(view).getLastLoadedUrl(), null);
        assertTrue(bridge.appUserInfo(), bridge.appUserInfo().contains(token));
        // Starting a page on another host must make appUserInfo leave the token out.
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://www.paypal.com/checkoutnow", null);
        assertTrue(bridge.appUserInfo(), !bridge.appUserInfo().contains(token));
    }

    /**
     * The page WebActivity's WebView was asked to load, on the shop's web host; fetched through the
     * app's own http client (the WebView under Robolectric loads nothing), status 200; its text.
     */
    static String shownPage(Activity web) throws Exception {
        String url = shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl();
        // The loaded URL must begin with the configured web host.
        assertTrue(url, url.startsWith(SPUtils.getString("debug_config_web_host")));
        // try-with-resources closes the response after the body is read.
        try (Response r = NetworkManager.getInstance().getOKHttpManager().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, r.code());
            String page = r.body().string();
            System.out.println("J34 " + url + ": " + page);
            return page;
        }
    }

    /**
     * Searches depth-first and returns the first WebView found, or null if the tree has none.
     */
    static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
