package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class J21PaymentsTest {

    /** Cart of one good -> checkout -> the payment row named nameRes -> continue; returns the screen started. */
    static Activity pay(String mail, int nameRes) throws Exception {
        Activity main = Start.startApp();
        Shopper.register(mail);
        Shopper.addAddress();
        Shopper.addToCart(1001, 103, 201);
        Shopper.signIn(main);
        main.findViewById(R.id.rb_cart).performClick();
        Start.settle();
        main.findViewById(R.id.tv_btn_checkout).performClick();
        Start.settle();
        Activity checkout = Start.next(main);
        RecyclerView pays = checkout.findViewById(R.id.rv_payment_method);
        for (int i = 0; i < pays.getAdapter().getItemCount(); i++) {
            pays.scrollToPosition(i);
            Start.settle();
            View row = pays.findViewHolderForAdapterPosition(i).itemView;
            if (checkout.getString(nameRes).contentEquals(((TextView) row.findViewById(R.id.tv_payment_method_name)).getText())) {
                row.findViewById(R.id.cl_payment_method_layout).performClick();
                Start.settle();
            }
        }
        checkout.findViewById(R.id.tv_continue_button).performClick();
        Start.settle();
        return Start.next(checkout);
    }

    static String lastOrder() throws Exception {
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
        List<String> tips = J8GoodsDetailTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(tips.toString(), tips.contains("The verification code is incorrect."));
        input.setInputText(sn.substring(sn.length() - 4));
        Start.settle();
        Activity paid = Start.next(cod);
        assertTrue(String.valueOf(paid), paid instanceof PaymentSuccessActivity);
        Start.shot(paid, 32);
        assertTrue(Shopper.call("GET", "v1/surface/orders?type=0").contains("\"order_status\":\"Processing\""));
    }

    /** Card: the form is filled and sent; the shop leaves it unpaid each time, and after five tries the failed screen shows. */
    @Test
    public void cardUnpaidShowsFailedScreen() throws Exception {
        Activity card = pay("card21@mail.example", R.string.app_checkout_payment_methods_card);
        assertTrue(String.valueOf(card), card instanceof CreditPayActivity);
        ((EditText) card.findViewById(R.id.et_card_number)).setText("4111 1111 1111 1111");
        ((EditText) card.findViewById(R.id.et_cvv_number)).setText("123");
        card.findViewById(R.id.tv_card_expire_date).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_apply_btn).performClick();
        Start.settle();
        Start.shot(card, 33);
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
        assertTrue(((TextView) pix.findViewById(R.id.tv_transaction_id_code)).getText().toString().contains(sn));
        pix.findViewById(R.id.tv_refresh_button).performClick();
        Start.settle();
        assertEquals(null, Start.next(pix));
        Shopper.call("POST", "v1/pay/pix/notify", "order_sn", sn);
        pix.findViewById(R.id.tv_refresh_button).performClick();
        Start.settle();
        Activity paid = Start.next(pix);
        assertTrue(String.valueOf(paid), paid instanceof PaymentSuccessActivity);
        Start.shot(paid, 36);
    }
}
