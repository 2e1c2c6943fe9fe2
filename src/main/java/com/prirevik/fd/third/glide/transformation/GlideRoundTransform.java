/*
 * Glide runs transform on a pooled bitmap when it decodes a picture. The ID, equals, hashCode and
 * the disk cache key together make every transform with an equal radius count as one, so Glide
 * reuses cached output between them.
 */
package com.prirevik.fd.third.glide.transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops a picture to its target size and rounds its four corners by the given radius in
 * pixels.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.prirevik.fd.third.glide.transformation.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final float radius;

    public GlideRoundTransform(float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the bitmap exactly outWidth by outHeight, so the corners are
        // rounded on the edges that are actually shown.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius, radius, radius, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Radius is compared exactly, which matches the raw float bits used in hashCode.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // With radius 8f, the hash is ID's hash times 31 plus the bits of 8f. Equal radii
        // therefore always give equal hashes.
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four bytes hold the float radius, so radius 8 and radius 12 are cached as different
        // pictures.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
