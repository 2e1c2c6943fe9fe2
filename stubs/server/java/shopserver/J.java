// Part of the shop API stand-in (see ShopServer): small builders for JSON answers.
package shopserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Maps and lists that Gson writes as JSON objects and arrays; money as two-decimal strings. */
final class J {
    private J() {
    }

    /** An object from name/value pairs; null values are left out. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    @SafeVarargs
    static <T> List<T> a(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Cursor paging in the shape of bean.Paging: {"cursors":{"after":..,"before":..},"next":..}. */
    static Map<String, Object> paging(int after, boolean more) {
        return o("cursors", o("after", more ? String.valueOf(after) : "", "before", ""),
                "previous", "", "next", more ? String.valueOf(after) : "");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
