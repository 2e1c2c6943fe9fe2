// Stand-in for Adyen Checkout 3.x's ideal.IdealConfiguration.
package com.adyen.checkout.ideal;

import android.util.DisplayMetrics;

import com.adyen.checkout.core.api.Environment;

import java.util.Locale;

public class IdealConfiguration {
    private final Locale shopperLocale;
    private final Environment environment;

    private IdealConfiguration(Locale shopperLocale, Environment environment) {
        this.shopperLocale = shopperLocale;
        this.environment = environment;
    }

    public Locale getShopperLocale() {
        return shopperLocale;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public static class Builder {
        private final Locale shopperLocale;
        private final Environment environment;

        /**
         * displayMetrics is ignored and the built configuration offers no getter for it, unlike
         * the library's configuration, which keeps it.
         */
        public Builder(Locale shopperLocale, Environment environment, DisplayMetrics displayMetrics) {
            this.shopperLocale = shopperLocale;
            this.environment = environment;
        }

        public IdealConfiguration build() {
            return new IdealConfiguration(shopperLocale, environment);
        }
    }
}
