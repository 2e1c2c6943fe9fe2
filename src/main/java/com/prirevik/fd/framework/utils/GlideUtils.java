package com.prirevik.fd.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

/**
 * Plain Glide loads for the framework base classes and a few adapters. Nothing is loaded for a
 * missing context or view, or for an activity that is finishing or gone.
 */
public class GlideUtils {

    private GlideUtils() {
    }

    /**
     * Refuses finishing or destroyed activities, because Glide.with throws for a destroyed
     * activity. Non-activity contexts always pass.
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads with the given placeholder and error pictures (0 for none); the listener, when there
     * is one, hears of the outcome.
     */
    public static void loadImage(Context context, String url, ImageView imageView,
                                 RequestListener<Drawable> listener, int placeholder, int error) {
        if (!canLoad(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        // 0 can mean "none" because no Android resource id is 0.
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        if (listener != null) {
            request = request.listener(listener);
        }
        request.into(imageView);
    }

    /**
     * For zoomable pictures: the whole picture fitted into the view and set without a cross-fade,
     * so the view's zoom state starts from the final picture. The listener hears of the outcome.
     */
    public static void loadImage2(Context context, String url, ImageView imageView,
                                  RequestListener<Drawable> listener) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).fitCenter().dontAnimate().listener(listener).into(imageView);
    }

    /**
     * Frees the pictures Glide holds in memory; main thread only.
     */
    public static void clearMemory(Context context) {
        // A null context does nothing rather than throw.
        if (context == null) {
            return;
        }
        Glide.get(context).clearMemory();
    }
}
