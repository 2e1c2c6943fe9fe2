// Stand-in for Adyen Checkout 3.x's model.paymentmethods.PaymentMethod: one payment method offered.
package com.adyen.checkout.base.model.paymentmethods;

import java.util.List;

/**
 * The fields are filled only by the constructor: unlike the library's model, this stub has no
 * setters and no JSON serializer.
 */
public class PaymentMethod {
    private String type;
    private String name;
    private List<InputDetail> details;

    public PaymentMethod() {
    }

    public PaymentMethod(String type, String name, List<InputDetail> details) {
        this.type = type;
        this.name = name;
        this.details = details;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<InputDetail> getDetails() {
        return details;
    }
}
