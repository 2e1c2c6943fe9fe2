// Stands in for the AndroidX data-binding adapters' ImageViewBindingAdapter (databinding-adapters
// is not served by Maven Central): the android:src binding with a drawable value.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
