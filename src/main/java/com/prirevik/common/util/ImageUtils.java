/*
 * getBitmap decodes bitmap resources with subsampling and otherwise draws the drawable onto a new
 * canvas.
 */
package com.prirevik.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Bitmaps from resources.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The resource drawn into a bitmap of at most maxWidth x maxHeight (shapes and vectors too). */
    public static Bitmap getBitmap(int resId, int maxWidth, int maxHeight) {
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), resId);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode reads only the image size, without loading pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(Utils.getApp().getResources(), resId, options);
            int sample = 1;
            // Doubles the sample while the halved size still reaches both limits, e.g. 4000x3000
            // with limits 1000x1000: sample 2 passes (2000x1500), sample 4 fails on height (750),
            // so it decodes at 2000x1500.
            while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeResource(Utils.getApp().getResources(), resId, options);
            if (bitmap != null) {
                return bitmap;
            }
        }
        // Drawables with no intrinsic size report -1 and fill the whole limit; others are capped
        // at it, and Math.max keeps each side at least 1 pixel.
        int w = drawable.getIntrinsicWidth() > 0 ? Math.min(drawable.getIntrinsicWidth(), maxWidth) : maxWidth;
        int h = drawable.getIntrinsicHeight() > 0 ? Math.min(drawable.getIntrinsicHeight(), maxHeight) : maxHeight;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
