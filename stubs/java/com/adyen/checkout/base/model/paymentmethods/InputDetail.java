// Stand-in for Adyen Checkout 3.x's model.paymentmethods.InputDetail: one input a method asks for.
package com.adyen.checkout.base.model.paymentmethods;

import java.util.List;

public class InputDetail {
    private String key;
    private String type;
    private List<Item> items;

    public InputDetail() {
    }

    public InputDetail(String key, String type, List<Item> items) {
        this.key = key;
        this.type = type;
        this.items = items;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public List<Item> getItems() {
        return items;
    }
}
