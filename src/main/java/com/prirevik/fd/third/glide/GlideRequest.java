/*
 * Subclasses Glide's RequestBuilder so that GlideRequests can hand out loads of the app's own
 * type. It adds no behaviour of its own.
 */
package com.prirevik.fd.third.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * One load started through {@link GlideRequests}; all options are Glide's own.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * This constructor is package-private, so requests are created only from this package, as
     * GlideRequests.as does.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
