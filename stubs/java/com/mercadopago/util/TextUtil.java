// Stand-in for MercadoPago SDK's util.TextUtil (the SDK is not on Maven Central).
package com.mercadopago.util;

public class TextUtil {
    public static final String EMPTY = "";

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
