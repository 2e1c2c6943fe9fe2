// Stand-in for Adyen Checkout 3.x's model.paymentmethods.Item: one choice (such as an iDEAL bank).
package com.adyen.checkout.base.model.paymentmethods;

public class Item {
    private String id;
    private String name;

    public Item() {
    }

    public Item(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
