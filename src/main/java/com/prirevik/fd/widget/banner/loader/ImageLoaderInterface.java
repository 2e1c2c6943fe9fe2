package com.prirevik.fd.widget.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and fills it with one entry of the banner's image list.
 *
 * @param <T> the page view type
 */
public interface ImageLoaderInterface<T extends View> {

    /** A new, empty page view. */
    T createImageView(Context context);

    /** Shows path (an entry of the list given to Banner.update) in the page view. */
    void displayImage(Context context, Object path, T imageView);
}
