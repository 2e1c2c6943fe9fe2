/*
 * Robolectric journey tests for checkout and order cancelling, with the shop's stored state read
 * back over its HTTP API after screen steps. The main test fills a cart over the API and raises a
 * quantity on screen. It then tries coupons, pays first by PayPal and then by wire transfer, and
 * compares the screens with the order the shop stored. The second test builds an order straight
 * over the API and only cancels it.
 */
package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.checkout.v2.CheckoutActivity;
import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The io.card.payment package is listed for instrumentation, so Robolectric's shadows handle its
 * Android calls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp", instrumentedPackages = "io.card.payment")
public class J20CheckoutTest {

    /**
     * Cart of two goods (one raised to 2, above the shop's free-shipping level) -> checkout totals -> unknown coupon -> PayPal (cancelled by the
     * Braintree stand-in) -> checkout of the same order -> wire transfer -> the unpaid order's payment details -> its order page;
     * then Me tab -> all orders: the order's row -> cancel with a reason and the refund account (the shop holds it cancelled, the row says so).
     */
    @Test
    public void cartToOfflinePaidOrder() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("bob20@mail.example");
        Shopper.addAddress();
        Shopper.addToCart(1001, 103, 201);
        Shopper.addToCart(1003, 110, 201);
        Shopper.signIn(main);
        main.findViewById(R.id.rb_cart).performClick();
        Start.settle();
        // The plus button of the first cart row raises one of the two lines to 2 units, which
        // gives the 3 items checked below.
        main.findViewById(R.id.iv_btn_add).performClick();
        Start.settle();
        Start.shot(main, 20);
        main.findViewById(R.id.tv_btn_checkout).performClick();
        Start.settle();
        Activity checkout = Start.next(main);
        assertTrue(String.valueOf(checkout), checkout instanceof CheckoutActivity);
        Start.shot(checkout, 21);
        // the account's welcome coupon, its first usable one, is applied at once
        String amount = total("WELCOME10");
        List<String> shown = J8GoodsDetailTest.texts(checkout.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("3 Items"));
        // Compared by suffix because the screen puts a currency sign in front of the bare amount
        // that total returns.
        assertTrue(shown + " " + amount, ((TextView) checkout.findViewById(R.id.tv_total_price)).getText().toString().endsWith(amount));

        checkout.findViewById(R.id.cl_use_coupon_tile).performClick();
        Start.settle();
        DialogFragment coupons = (DialogFragment) ((FragmentActivity) checkout).getSupportFragmentManager().findFragmentByTag("my coupon");
        View sheet = coupons.getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.et_coupon_code)).setText("NOSUCH1");
        sheet.findViewById(R.id.tv_apply_btn).performClick();
        Start.settle();
        Start.shot(checkout, 22);
        // The same sheet view is used again for the next code, so the sheet is still open after
        // the error.
        assertEquals("The coupon code \"NOSUCH1\" does not exist.", ((TextView) sheet.findViewById(R.id.tv_coupon_error_tips)).getText().toString());
        ((EditText) sheet.findViewById(R.id.et_coupon_code)).setText("SAVE5");
        sheet.findViewById(R.id.tv_apply_btn).performClick();
        Start.settle();
        coupons.dismiss();
        Start.settle();
        String less = total("SAVE5");
        assertTrue(less, ((TextView) checkout.findViewById(R.id.tv_total_price)).getText().toString().endsWith(less));

        pay(checkout, R.string.app_checkout_payment_methods_paypal);
        // After the PayPal attempt, two activity steps lead back to a checkout page.
        checkout = Start.next(Start.next(checkout));
        assertTrue(String.valueOf(checkout), checkout instanceof CheckoutActivity);
        Start.shot(checkout, 23);
        pay(checkout, R.string.checkout_payment_wire);
        Activity paid = Start.next(checkout);
        assertTrue(String.valueOf(paid), paid instanceof PaymentSuccessActivity);
        Start.shot(paid, 24);
        String orders = Shopper.call("GET", "v1/surface/orders?type=0");
        // The lazy .*? takes the first order_sn. The next check proves there is only one, so it
        // belongs to this order.
        String sn = orders.replaceAll("(?s).*?\"order_sn\":\"(\\w+)\".*", "$1");
        assertTrue(orders, orders.contains("\"order_status\":\"Unpaid\",") && orders.contains("\"payment_id\":178,")
                && orders.indexOf("order_sn") == orders.lastIndexOf("order_sn"));
        // The stored amount must equal the shop's own SAVE5 total, and the order must record a
        // 5.00 coupon fee, which shows the code entered in the sheet reached the order.
        assertTrue(orders, orders.contains("\"order_amount\":\"" + less + "\"")
                && Shopper.call("GET", "v1/surface/order?order_sn=" + sn).contains("\"couponFee\":\"5.00\""));
        // The greedy .* keeps the last shipping_fee_4display, and that value must also have
        // appeared on the checkout page read earlier.
        String shipping = Shopper.call("GET", "v1/surface/order?order_sn=" + sn).replaceAll("(?s).*\"shipping_fee_4display\":\"([0-9.]+)\".*", "$1");
        assertTrue(shipping + " " + shown, shown.contains("US$" + shipping));
        List<String> result = J8GoodsDetailTest.texts(paid.getWindow().getDecorView());
        assertTrue(result.toString(), result.contains(sn) && result.contains("GB00 SHOP 0000 0000 0000 00"));
        paid.findViewById(R.id.btn_check_order).performClick();
        Start.settle();
        Activity detail = Start.next(paid);
        Start.shot(detail, 25);
        List<String> order = J8GoodsDetailTest.texts(detail.getWindow().getDecorView());
        // Both goods show, one with quantity x2, matching the cart line raised before checkout.
        assertTrue(order.toString(), order.contains("Floral Maxi Dress") && order.contains("x2") && order.contains("Boho Tiered Maxi Dress"));
        Activity list = J23OrdersTest.allOrders(main);
        assertTrue(J8GoodsDetailTest.texts(J23OrdersTest.firstRow(list)).contains("Order Number: " + sn));
        // Cancels through the orders list with a reason and a refund account whose BIC has eleven
        // characters.
        J23OrdersTest.cancelFirst(list, sn, "I want to change items", "Bob Lee", "GB29NWBK60161331926819", "NWBKGB2LXXX");
    }

    /** A wire transfer order is cancelled with a refund account whose BIC has the eight-character form. */
    @Test
    public void cancelWireOrderWithEightCharacterBic() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("bob20b@mail.example");
        Shopper.addAddress();
        Shopper.addToCart(1001, 103, 201);
        // The optional quote lets the match take the first address_id whether the API writes it as
        // a string or a number.
        String address = Shopper.call("GET", "v1/surface/address").replaceAll("(?s).*?\"address_id\":\"?(\\d+).*", "$1");
        // The order is placed over the API, so no screen step comes before the cancel.
        String sn = Shopper.call("POST", "v1/order", "shipping_address_id", address, "payment_method_id", "178")
                .replaceAll("(?s).*\"order_sn\":\"(\\w+)\".*", "$1");
        Activity list = J23OrdersTest.allOrders(Shopper.signIn(main));
        // This BIC is the first test's one without its last three characters.
        J23OrdersTest.cancelFirst(list, sn, "I want to change items", "Bob Lee", "GB29NWBK60161331926819", "NWBKGB2L");
    }

    /** The order total the shop reckons for the selected cart lines with this coupon. */
    static String total(String coupon) throws Exception {
        // Greedy matching keeps the last orderAmount, and [0-9.]+ leaves out any currency sign. If
        // the body has no such field, replaceAll returns the whole body and the caller's check
        // fails.
        return Shopper.call("GET", "v2/surface/checkout?coupon_code=" + coupon).replaceAll("(?s).*\"orderAmount\":\"([0-9.]+)\".*", "$1");
    }

    /** Picks the payment method named by the app's string and taps Continue. */
    static void pay(Activity checkout, int name) throws Exception {
        RecyclerView pays = checkout.findViewById(R.id.rv_payment_method);
        for (int i = 0; i < pays.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into view first because only laid-out rows have a view holder
            // to look into.
            pays.scrollToPosition(i);
            Start.settle();
            View row = pays.findViewHolderForAdapterPosition(i).itemView;
            // contentEquals compares the name with the row's text whatever CharSequence type that
            // text is. A matching row is tapped and the loop still goes on over the rest.
            if (checkout.getString(name).contentEquals(((TextView) row.findViewById(R.id.tv_payment_method_name)).getText())) {
                row.findViewById(R.id.cl_payment_method_layout).performClick();
                Start.settle();
            }
        }
        checkout.findViewById(R.id.tv_continue_button).performClick();
        Start.settle();
    }
}
