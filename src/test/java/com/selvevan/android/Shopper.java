package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A shopper for the order jobs' tests: an account made at the shop beforehand, signed in through
 * the app's sign-in form (Account tab), and goods put in the account's cart at the shop.
 */
final class Shopper {
    /**
     * Hashed with md5 by register and typed plain into the sign-in form; both must be this one
     * value.
     */
    static final String PASSWORD = "secret123";
    /**
     * Set only by register, which must run before signIn types it.
     */
    private static String email;

    private Shopper() {
    }

    /** The shop server's answer to a call (form fields as name, value, ...). */
    static String call(String method, String path, String... fields) throws Exception {
        // Stored by Start.follow, so calls work only once the app has been started.
        String base = SPUtils.getString("debug_config_api_url");
        StringBuilder form = new StringBuilder();
        // Name, value pairs; an odd count throws. Only values are encoded: "q", "a b" gives q=a+b.
        for (int i = 0; i < fields.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // Trailing slashes are cut, so a base ending in "/" still gives one slash before "en/".
        HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/en/" + path).openConnection();
        c.setRequestMethod(method);
        if (form.length() > 0) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws on codes of 400 and up, so the error body is returned instead.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString("UTF-8");
    }

    /** The account, made at the shop (it is then the shop's session for this device); the app sends the password's md5. */
    static void register(String mail) throws Exception {
        email = mail;
        System.out.println("register: " + call("POST", "v1/authentications", "username", mail, "password", CommonUtil.md5(PASSWORD)));
    }

    /** From the main screen: Account tab, sign in with the form; returns the main screen. */
    static Activity signIn(Activity main) throws Exception {
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        main.findViewById(R.id.user_name_tv).performClick();
        Start.settle();
        Activity login = Start.next(main);
        System.out.println("login screen: " + login);
        // The sign-up and sign-in forms both have et_account; the sign-in form is the one with the Sign In button.
        ViewGroup form = signForm(login.getWindow().getDecorView(), login.getString(R.string.app_signin));
        EditText account = form.findViewById(R.id.et_account);
        account.setText(email);
        ((EditText) form.findViewById(R.id.et_passwd)).setText(PASSWORD);
        for (int i = 0; i < form.getChildCount(); i++) {
            View v = form.getChildAt(i);
            if (v instanceof TextView && login.getString(R.string.app_signin).contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        Start.settle();
        System.out.println("signed in: " + UserInfoManager.get().isLoginIn() + " finishing " + login.isFinishing()
                + " email error: " + ((TextView) login.findViewById(R.id.tv_emailerror)).getText()
                + " passwd error: " + ((TextView) login.findViewById(R.id.tv_passwderror)).getText()
                + " toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + " form shown: " + account.isShown());
        Start.shot(login, 9);
        return main;
    }

    /**
     * Depth first: the deepest group holding both et_account and the button as direct children
     * wins; null if none.
     */
    private static ViewGroup signForm(View v, String signIn) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            boolean hasAccount = false;
            boolean hasButton = false;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                hasAccount |= c.getId() == R.id.et_account;
                hasButton |= c instanceof TextView && signIn.contentEquals(((TextView) c).getText());
                ViewGroup found = signForm(c, signIn);
                if (found != null) {
                    return found;
                }
            }
            if (hasAccount && hasButton) {
                return g;
            }
        }
        return null;
    }

    /** Puts goods in the signed-in account's cart at the shop: virtual goods id, color id, size id. */
    static void addToCart(int vid, int color, int size) throws Exception {
        // Ids are sent as JSON strings: color 3, size 7 give {"color":"3","size":"7"}.
        System.out.println("cart: " + call("POST", "v3/cart", "virtual_goods_id", String.valueOf(vid), "goods_number", "1",
                "styles", "{\"color\":\"" + color + "\",\"size\":\"" + size + "\"}"));
    }

    /** An address kept at the shop for the account (made before the app signs in). */
    static void addAddress() throws Exception {
        System.out.println("address: " + call("POST", "v3/addressCheckout", "first_name", "Ann", "last_name", "Lee",
                "tel", "2125550100", "address", "1 Main St", "country_id", "1", "province_id", "102", "city_id", "10201",
                "zipcode", "10001"));
    }

    /** An order of the account's cart lines to its address, made through the shop's order route; paid cash on delivery (its code) when asked. Returns its number. */
    static String order(boolean paid) throws Exception {
        // The reluctant .*? takes the first address_id, quoted or not; with none, the whole answer
        // comes back, so addAddress must run first.
        String address = call("GET", "v1/surface/address").replaceAll("(?s).*?\"address_id\":\"?(\\d+).*", "$1");
        // The greedy leading .* takes the last order_sn in the answer.
        String sn = call("POST", "v1/order", "shipping_address_id", address, "payment_method_id", paid ? "181" : "170")
                .replaceAll("(?s).*\"order_sn\":\"(\\w+)\".*", "$1");
        if (paid) {
            // The last four characters of the number: A1234567 gives 4567; a number under four
            // characters throws.
            call("PUT", "v1/Payment", "order_sn", sn, "payment_code", "cod", "code", sn.substring(sn.length() - 4));
        }
        return sn;
    }
}
