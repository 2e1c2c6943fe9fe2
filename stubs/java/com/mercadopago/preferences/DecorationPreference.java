// Stand-in for MercadoPago SDK's preferences.DecorationPreference: the checkout screens' colours.
package com.mercadopago.preferences;

public class DecorationPreference {
    private final Integer baseColor;
    private final boolean darkFont;

    private DecorationPreference(Builder b) {
        this.baseColor = b.baseColor;
        this.darkFont = b.darkFont;
    }

    public Integer getBaseColor() {
        return baseColor;
    }

    public boolean isDarkFontEnabled() {
        return darkFont;
    }

    public static class Builder {
        private Integer baseColor;
        private boolean darkFont;

        public Builder setBaseColor(int color) {
            this.baseColor = color;
            return this;
        }

        public Builder enableDarkFont() {
            this.darkFont = true;
            return this;
        }

        public DecorationPreference build() {
            return new DecorationPreference(this);
        }
    }
}
