package com.prirevik.fd.third.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point of the app's Glide API: the request manager Glide keeps for a context, as the app's
 * {@link GlideRequests} (Glide builds them through the app's generated module).
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds only because the generated module makes GlideRequests the request manager
        // type.
        return (GlideRequests) Glide.with(context);
    }
}
