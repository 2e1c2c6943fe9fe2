// Stand-in for Adyen Checkout 3.x's payments.response.RedirectAction: send the buyer to a URL.
package com.adyen.checkout.base.model.payments.response;

public class RedirectAction extends Action {
    private String method;
    private String url;

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
