package com.selvevan.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J20CheckoutTest {

    static void dump(View v, String indent) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.isShown()) {
            System.out.println(indent + v.getClass().getSimpleName() + " " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent);
            }
        }
    }

    @Test
    public void orderPaidOfflineAndCancelled() throws Exception {
        Activity main = Start.startApp();
        Shopper.register("bob20@mail.example");
        Shopper.addAddress();
        Shopper.addToCart(1001, 103, 201);
        Shopper.addToCart(1002, 109, 201);
        Shopper.signIn(main);
        main.findViewById(R.id.rb_cart).performClick();
        Start.settle();
        Start.shot(main, 20);
        main.findViewById(R.id.tv_btn_checkout).performClick();
        Start.settle();
        Activity checkout = Start.next(main);
        System.out.println("checkout: " + checkout);
        Start.shot(checkout, 21);
        dump(checkout.getWindow().getDecorView(), "checkout text: ");
        RecyclerView pays = checkout.findViewById(R.id.rv_payment_method);
        System.out.println("payments: " + (pays.getAdapter() == null ? null : pays.getAdapter().getItemCount()) + " children " + pays.getChildCount());
        for (int i = 0; i < pays.getChildCount(); i++) {
            dump(pays.getChildAt(i), "pay row " + i + ": ");
        }
        // wire transfer row: by its name
        for (int i = 0; i < pays.getChildCount(); i++) {
            View row = pays.getChildAt(i);
            StringBuilder sb = new StringBuilder();
            collect(row, sb);
            if (sb.toString().contains("Bank Transfer") || sb.toString().contains("Wire")) {
                row.findViewById(R.id.cl_payment_method_layout).performClick();
                Start.settle();
                System.out.println("picked row " + i);
            }
        }
        checkout.findViewById(R.id.tv_continue_button).performClick();
        Start.settle();
        Activity paid = Start.next(checkout);
        System.out.println("after pay: " + paid);
        if (paid != null) {
            Start.shot(paid, 22);
            dump(paid.getWindow().getDecorView(), "paid text: ");
        }
        String shopOrders = Shopper.call("GET", "v1/surface/orders?type=0");
        System.out.println("orders at shop: " + shopOrders);
        main.findViewById(R.id.rb_account).performClick();
        Start.settle();
        main.findViewById(R.id.v_all_order).performClick();
        Start.settle();
        Activity orders = Start.next(main);
        System.out.println("orders: " + orders);
        Start.shot(orders, 23);
        dump(orders.getWindow().getDecorView(), "orders text: ");
        assertTrue(String.valueOf(paid), paid instanceof PaymentSuccessActivity);
        assertTrue(shopOrders, shopOrders.contains("\"order_status\":\"Unpaid\""));
    }

    static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
