// Stands in for the AndroidX data-binding adapters' Converters (databinding-adapters is not
// served by Maven Central): a color value bound where a Drawable is expected.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
