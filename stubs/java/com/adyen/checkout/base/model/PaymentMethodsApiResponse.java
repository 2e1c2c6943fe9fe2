// Stand-in for Adyen Checkout 3.x's model.PaymentMethodsApiResponse: the payment methods the Adyen
// /paymentMethods call returned, read from its JSON by SERIALIZER.
package com.adyen.checkout.base.model;

import com.adyen.checkout.base.model.paymentmethods.InputDetail;
import com.adyen.checkout.base.model.paymentmethods.Item;
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsApiResponse {
    public interface Serializer<T> {
        T deserialize(JSONObject json);
    }

    public static final Serializer<PaymentMethodsApiResponse> SERIALIZER = json -> {
        List<PaymentMethod> methods = new ArrayList<>();
        JSONArray array = json.optJSONArray("paymentMethods");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject m = array.optJSONObject(i);
            if (m == null) {
                continue;
            }
            List<InputDetail> details = new ArrayList<>();
            JSONArray d = m.optJSONArray("details");
            for (int j = 0; d != null && j < d.length(); j++) {
                JSONObject detail = d.optJSONObject(j);
                if (detail != null) {
                    details.add(new InputDetail(detail.optString("key", null), detail.optString("type", null),
                            items(detail.optJSONArray("items"))));
                }
            }
            JSONArray issuers = m.optJSONArray("issuers");
            if (issuers != null) {
                details.add(new InputDetail("issuer", "select", items(issuers)));
            }
            methods.add(new PaymentMethod(m.optString("type", null), m.optString("name", null), details));
        }
        PaymentMethodsApiResponse response = new PaymentMethodsApiResponse();
        response.paymentMethods = methods;
        return response;
    };

    private static List<Item> items(JSONArray array) {
        List<Item> items = new ArrayList<>();
        for (int k = 0; array != null && k < array.length(); k++) {
            JSONObject item = array.optJSONObject(k);
            if (item != null) {
                items.add(new Item(item.optString("id", null), item.optString("name", null)));
            }
        }
        return items;
    }

    private List<PaymentMethod> paymentMethods;

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
