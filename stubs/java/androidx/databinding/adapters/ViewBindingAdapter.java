// Stands in for the AndroidX data-binding adapters' ViewBindingAdapter (databinding-adapters is
// not served by Maven Central): the android:background, android:padding and android:onClick with
// android:clickable bindings.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** The same padding, in pixels, on all four sides. */
    public static void setPadding(View view, float paddingFloat) {
        // Unlike AndroidX, which gives 1 for 0.3, this rounds 0.3 to 0.
        int padding = Math.round(paddingFloat);
        view.setPadding(padding, padding, padding, padding);
    }

    /** Sets the click listener, then whether the view takes clicks (setting a listener makes it clickable). */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
