package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.checkout.v2.CheckoutActivity;
import com.prirevik.fd.module.checkout.v2.IdealActivity;
import com.prirevik.fd.module.login.WebLogicPresenter;
import com.prirevik.fd.module.payment.cod.CodVerificationActivity;
import com.prirevik.fd.module.payment.common.PaymentFailedActivity;
import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity;
import com.prirevik.fd.module.payment.credit.v2.CreditPayActivity;
import com.prirevik.fd.module.payment.pix.PixPaymentDetailActivity;
import com.prirevik.fd.widget.VerificationCodeInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class J21PaymentsTest {

    /** Cart of one good -> checkout -> the payment row named nameRes -> continue; returns the screen started. */
    static Activity pay(String mail, int nameRes) throws Exception {
        Activity checkout = checkout(mail);
        J20CheckoutTest.pay(checkout, nameRes);
        // Start.next gives the next started screen, or null when none was started.
        return Start.next(checkout);
    }

    /** A signed-in shopper's cart of one good -> its checkout screen. */
    static Activity checkout(String mail) throws Exception {
        Activity main = Start.startApp();
        Shopper.register(mail);
        Shopper.addAddress();
        Shopper.addToCart(1001, 103, 201);
        Shopper.signIn(main);
        main.findViewById(R.id.rb_cart).performClick();
        Start.settle();
        main.findViewById(R.id.tv_btn_checkout).performClick();
        Start.settle();
        return Start.next(main);
    }

    static String page(String url) throws Exception {
        // Reads the whole page from the local shop server as UTF-8 text.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String lastOrder() throws Exception {
        // The lazy .*? takes the first order_sn in the list. [^"]+ accepts any character but a
        // quote.
        return Shopper.call("GET", "v1/surface/orders?type=0").replaceAll("(?s).*?\"order_sn\":\"([^\"]+)\".*", "$1");
    }

    /** COD: the SMS code screen; a wrong code is answered with the server's message, the right one places the order. */
    @Test
    public void codWrongThenRightCode() throws Exception {
        Activity cod = pay("cod21@mail.example", R.string.app_checkout_payment_methods_COD);
        assertTrue(String.valueOf(cod), cod instanceof CodVerificationActivity);
        String sn = lastOrder();
        Start.shot(cod, 30);
        assertEquals(sn, ((TextView) cod.findViewById(R.id.tv_order_number_detail)).getText().toString());
        VerificationCodeInput input = cod.findViewById(R.id.input_verifycode);
        input.setInputText("0000");
        Start.settle();
        Start.shot(cod, 31);
        // The server's refusal shows in a dialog, not on the screen itself.
        List<String> tips = J8GoodsDetailTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(tips.toString(), tips.contains("The verification code is incorrect."));
        input.setInputText(sn.substring(sn.length() - 4));
        Start.settle();
        Activity paid = Start.next(cod);
        assertTrue(String.valueOf(paid), paid instanceof PaymentSuccessActivity);
        Start.shot(paid, 32);
        // A COD order that passes the code check is Processing, not Unpaid.
        assertTrue(Shopper.call("GET", "v1/surface/orders?type=0").contains("\"order_status\":\"Processing\""));
    }

    /** Card: the form is filled and sent; the shop leaves it unpaid each time, and after five tries the failed screen shows. */
    @Test
    public void cardUnpaidShowsFailedScreen() throws Exception {
        Activity card = pay("card21@mail.example", R.string.app_checkout_payment_methods_card);
        assertTrue(String.valueOf(card), card instanceof CreditPayActivity);
        ((EditText) card.findViewById(R.id.et_card_number)).setText("4111 1111 1111 1111");
        ((EditText) card.findViewById(R.id.et_cvv_number)).setText("123");
        // The expiry date is set through its picker dialog. Applying it unchanged keeps the
        // dialog's preselected date.
        card.findViewById(R.id.tv_card_expire_date).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_apply_btn).performClick();
        Start.settle();
        Start.shot(card, 33);
        // Five sends are needed: the failed screen appears only after the fifth unpaid answer.
        for (int i = 0; i < 5; i++) {
            card.findViewById(R.id.tv_secure_checkout_button).performClick();
            Start.settle();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the button takes taps again after 500 ms
        }
        Activity failed = Start.next(card);
        assertTrue(String.valueOf(failed), failed instanceof PaymentFailedActivity);
        Start.shot(failed, 34);
        List<String> shown = J8GoodsDetailTest.texts(failed.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("The payment was not completed: no payment provider is connected. Your order stays unpaid."));
    }

    /** Pix: its code and amount from the shop; the status check waits while unpaid and moves on once the shop has the payment. */
    @Test
    public void pixPendingThenPaid() throws Exception {
        Activity pix = pay("pix21@mail.example", R.string.app_checkout_payment_methods_pix);
        assertTrue(String.valueOf(pix), pix instanceof PixPaymentDetailActivity);
        String sn = lastOrder();
        Start.shot(pix, 35);
        // The Pix code carries the order number.
        assertTrue(((TextView) pix.findViewById(R.id.tv_transaction_id_code)).getText().toString().contains(sn));
        pix.findViewById(R.id.tv_refresh_button).performClick();
        Start.settle();
        // While the shop has no payment, a refresh starts no new screen.
        assertEquals(null, Start.next(pix));
        // Tells the shop the Pix payment arrived, so the next refresh moves on to success.
        Shopper.call("POST", "v1/pay/pix/notify", "order_sn", sn);
        pix.findViewById(R.id.tv_refresh_button).performClick();
        Start.settle();
        Activity paid = Start.next(pix);
        assertTrue(String.valueOf(paid), paid instanceof PaymentSuccessActivity);
        Start.shot(paid, 36);
    }

    /** OXXO: the success screen tells how to pay at OXXO; its ticket button opens the shop's voucher with the order's reference. */
    @Test
    public void oxxoTicketFromShop() throws Exception {
        Activity paid = pay("oxxo21@mail.example", R.string.app_payment_oxxo);
        assertTrue(String.valueOf(paid), paid instanceof PaymentSuccessActivity);
        Start.shot(paid, 37);
        List<String> shown = J8GoodsDetailTest.texts(paid.getWindow().getDecorView());
        String sn = lastOrder();
        assertTrue(shown.toString(), shown.contains(paid.getString(R.string.app_payment_oxxo_tip1)) && shown.contains(sn));
        paid.findViewById(R.id.btn_get_ticket).performClick();
        Activity web = Start.next(paid);
        String url = shadowOf(J34WebPageTest.findWebView(web.getWindow().getDecorView())).getLastLoadedUrl();
        // The voucher reference is "34191." followed by the order number's last five characters.
        // An order number shorter than five throws.
        assertTrue(url, page(url).contains("Reference: 34191." + sn.substring(sn.length() - 5)));
    }

    /** iDEAL: the shop's banks; the pay request for the chosen bank is refused, and back returns to checkout. */
    @Test
    public void idealRefusedBackToCheckout() throws Exception {
        Activity ideal = pay("ideal21@mail.example", R.string.app_payment_method_ideal);
        assertTrue(String.valueOf(ideal), ideal instanceof IdealActivity);
        Start.shot(ideal, 38);
        View ing = ((RecyclerView) ideal.findViewById(R.id.mIdealSpinnerView)).findViewHolderForAdapterPosition(1).itemView;
        // The row at position 1 must be ING; the cast assumes the holder's item view is itself the
        // TextView.
        assertEquals("ING", ((TextView) ing).getText().toString());
        ing.performClick();
        Start.settle();
        assertEquals("付款遭到拒绝。", ShadowToast.getTextOfLatestToast());
        // Back from iDEAL must start a checkout screen, not just finish.
        ideal.onBackPressed();
        Activity checkout = Start.next(ideal);
        assertTrue(String.valueOf(checkout), checkout instanceof CheckoutActivity);
    }

    /** Przelewy24: the shop's pay page in the web screen; the unpaid result the page reports leads to the failed screen. */
    @Test
    public void p24PageReportsUnpaid() throws Exception {
        Activity web = pay("p24@mail.example", R.string.app_payment_p24);
        WebView view = J34WebPageTest.findWebView(web.getWindow().getDecorView());
        // The page is fetched over HTTP so its script text can be read; the web view here does not
        // run it.
        String html = page(shadowOf(view).getLastLoadedUrl());
        // The bridge argument is the literal inside the page's AppPayment('...') call. With no
        // match, the whole page would be passed.
        assertTrue(html, html.contains("Order " + lastOrder()));
        // The page's button hands its result to the app's bridge, as its script does.
        ((WebLogicPresenter.JavaScriptBridge) shadowOf(view).getJavascriptInterface("AppJsBridge"))
                .AppPayment(html.replaceAll("(?s).*AppPayment\\('([^']*)'\\).*", "$1"));
        Start.settle();
        Activity failed = Start.next(web);
        assertTrue(String.valueOf(failed), failed instanceof PaymentFailedActivity);
        Start.shot(failed, 39);
    }

    /** BLIK: the code typed in its row is sent and the shop's refusal shows on the failed screen. Google Pay (not ready) is not offered. */
    @Test
    public void blikCodeSentShopRefuses() throws Exception {
        Activity checkout = checkout("blik21@mail.example");
        // Selecting BLIK opens the code input inside its row.
        row(checkout, R.string.app_checkout_payment_methods_blik).findViewById(R.id.cl_payment_method_layout).performClick();
        Start.settle();
        // The Google Pay row must not be visible. If no row carries the name, row returns null and
        // this line throws.
        assertFalse(row(checkout, R.string.common_google_pay).isShown());
        // The BLIK row is looked up again after the click and scrolling rather than reusing the
        // earlier view.
        View blik = row(checkout, R.string.app_checkout_payment_methods_blik);
        Start.shot(checkout, 40);
        ((VerificationCodeInput) blik.findViewById(R.id.input_verify_code)).setInputText("123456");
        checkout.findViewById(R.id.tv_continue_button).performClick();
        Start.settle();
        Activity failed = Start.next(checkout);
        assertTrue(String.valueOf(failed), failed instanceof PaymentFailedActivity);
        Start.shot(failed, 41);
        List<String> shown = J8GoodsDetailTest.texts(failed.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("The payment was not completed: no payment provider is connected. Your order stays unpaid."));
    }

    /** The checkout's payment row named nameRes. */
    static View row(Activity checkout, int nameRes) throws Exception {
        RecyclerView pays = checkout.findViewById(R.id.rv_payment_method);
        // Each row is scrolled to before lookup, since only laid-out rows have holders. The first
        // match wins, and null means no row has the name.
        for (int i = 0; i < pays.getAdapter().getItemCount(); i++) {
            pays.scrollToPosition(i);
            Start.settle();
            View row = pays.findViewHolderForAdapterPosition(i).itemView;
            if (checkout.getString(nameRes).contentEquals(((TextView) row.findViewById(R.id.tv_payment_method_name)).getText())) {
                return row;
            }
        }
        return null;
    }
}
