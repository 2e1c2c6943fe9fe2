// Stand-in for MercadoPago SDK's core.MercadoPagoCheckout (the SDK is not on Maven Central).
// MercadoPago's checkout cannot run in this build: startForPayment hands the activity a cancelled
// result for CHECKOUT_REQUEST_CODE, so no payment is ever made.
package com.mercadopago.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.mercadopago.preferences.CheckoutPreference;
import com.mercadopago.preferences.DecorationPreference;

public class MercadoPagoCheckout {
    public static final int CHECKOUT_REQUEST_CODE = 5;
    public static final int PAYMENT_RESULT_CODE = 7;

    private final Activity activity;
    private final String publicKey;
    private final CheckoutPreference checkoutPreference;
    private final DecorationPreference decorationPreference;

    private MercadoPagoCheckout(Builder b) {
        activity = b.activity;
        // publicKey and decorationPreference are never read in this stub; the SDK uses the key for
        // its API calls and the decoration to colour its screens.
        publicKey = b.publicKey;
        checkoutPreference = b.checkoutPreference;
        decorationPreference = b.decorationPreference;
    }

    private void start() {
        if (activity == null) {
            throw new IllegalStateException("activity not set");
        }
        if (checkoutPreference == null) {
            throw new IllegalStateException("checkout preference not set");
        }
        // The cancelled result is posted to the main looper, so it arrives after startForPayment
        // returns; the SDK instead opens its checkout screens.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent data = new Intent();
            try {
                PendingIntent pending = activity.createPendingResult(CHECKOUT_REQUEST_CODE, data, PendingIntent.FLAG_ONE_SHOT);
                pending.send(activity, Activity.RESULT_CANCELED, data);
            } catch (PendingIntent.CanceledException | RuntimeException ignored) {
                // the activity is gone: nobody waits for the result
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private String publicKey;
        private CheckoutPreference checkoutPreference;
        private DecorationPreference decorationPreference;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setPublicKey(String publicKey) {
            this.publicKey = publicKey;
            return this;
        }

        public Builder setCheckoutPreference(CheckoutPreference preference) {
            this.checkoutPreference = preference;
            return this;
        }

        public Builder setDecorationPreference(DecorationPreference preference) {
            this.decorationPreference = preference;
            return this;
        }

        public void startForPayment() {
            new MercadoPagoCheckout(this).start();
        }
    }
}
