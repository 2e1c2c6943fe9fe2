package com.prirevik.fd.third.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.prirevik.common.util.Utils;

import java.io.File;

/**
 * The app's Glide set-up: pictures are cached on disk in a folder of the app's cache directory,
 * whose size the settings screen shows and whose contents "clear cache" removes.
 */
@com.bumptech.glide.annotation.GlideModule
public final class GlideModule extends AppGlideModule {

    /** Folder name of the picture disk cache under the app's cache directory. */
    private static final String IMAGE_CACHE_DIR = "image_cache";

    /** Upper bound of the picture disk cache. */
    private static final long IMAGE_CACHE_SIZE = 250L * 1024 * 1024;

    /**
     * Full path of the picture disk cache.
     */
    public static String getImagePath() {
        // Needs Utils.getApp() to be ready. The same path serves the disk cache and the settings
        // screen's size and clear.
        return Utils.getApp().getCacheDir().getAbsolutePath() + File.separator + IMAGE_CACHE_DIR;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 250 MB is 262,144,000 bytes; past that the least recently used entries are evicted.
        builder.setDiskCache(new DiskLruCacheFactory(getImagePath(), IMAGE_CACHE_SIZE));
    }

    /**
     * Everything is registered here, so Glide need not read modules from the manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
