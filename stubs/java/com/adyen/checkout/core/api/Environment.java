// Stand-in for Adyen Checkout 3.x's core.api.Environment: the Adyen server region a component uses
// (the Adyen checkout components are replaced in this build; payments never complete through them).
package com.adyen.checkout.core.api;

public final class Environment {
    public static final Environment TEST = new Environment("https://checkoutshopper-test.adyen.com/checkoutshopper/");
    public static final Environment EUROPE = new Environment("https://checkoutshopper-live.adyen.com/checkoutshopper/");
    public static final Environment UNITED_STATES = new Environment("https://checkoutshopper-live-us.adyen.com/checkoutshopper/");
    public static final Environment AUSTRALIA = new Environment("https://checkoutshopper-live-au.adyen.com/checkoutshopper/");

    private final String baseUrl;

    private Environment(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
