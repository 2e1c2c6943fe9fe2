package com.prirevik.fd.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loader whose pages are plain image views filling the page; subclasses only load the picture.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the whole page and trims the picture's edges, so no empty bars show.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
