// Stand-in for MercadoPago SDK's preferences.CheckoutPreference: the id of a checkout made by the server.
package com.mercadopago.preferences;

public class CheckoutPreference {
    private final String id;

    public CheckoutPreference(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
