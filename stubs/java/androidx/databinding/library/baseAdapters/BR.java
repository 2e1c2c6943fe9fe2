// Stands in for the BR class of the AndroidX data-binding adapters library (databinding-adapters,
// not served by Maven Central): its only variable id is _all, "every property".
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
