package com.prirevik.fd.third.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Observable;

/**
 * Shrinks a photo before it is uploaded: scaled down so its long side stays within the gear's
 * limit, turned upright from its EXIF orientation, and saved as a JPEG in the app's cache.
 * Usage: {@code Luban.get(context).load(file).setFilename(name).putGear(3).asObservable()}.
 */
public class Luban {

    /** Light compression: long side up to 1920 px, quality 85. */
    private static final int FIRST_GEAR = 1;
    /** Strong compression: long side up to 1280 px, quality 60. */
    private static final int THIRD_GEAR = 3;

    private static final String CACHE_DIR = "luban_disk_cache";

    private final File mCacheDir;
    private File mFile;
    private String mFilename;
    /**
     * Uses strong compression unless putGear picks another gear.
     */
    private int mGear = THIRD_GEAR;

    private Luban(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        Preconditions.checkNotNull(context, "context is null");
        // Output goes to a subfolder of the app's cache directory, which is made on the first
        // compression.
        return new Luban(new File(context.getCacheDir(), CACHE_DIR));
    }

    public Luban load(File file) {
        mFile = Preconditions.checkNotNull(file, "file is null");
        return this;
    }

    /** Name of the compressed file; the source file's name when not set. */
    public Luban setFilename(String filename) {
        mFilename = filename;
        return this;
    }

    /** FIRST_GEAR (1) or THIRD_GEAR (3); other values keep the current gear. */
    public Luban putGear(int gear) {
        // Any other value, including 2, is ignored rather than rejected.
        if (gear == FIRST_GEAR || gear == THIRD_GEAR) {
            mGear = gear;
        }
        return this;
    }

    /**
     * Compresses when subscribed, emitting the compressed file once, or an error when the photo
     * cannot be read or written.
     */
    public Observable<File> asObservable() {
        // Checked now, not on subscribe. File, name and gear are read here, so setters called
        // later do not change this Observable.
        final File source = Preconditions.checkNotNull(mFile, "load a file first");
        final String name = TextUtils.isEmpty(mFilename) ? source.getName() : mFilename;
        final int gear = mGear;
        // Nothing runs until subscription, and it then runs on the subscriber's thread. Every
        // subscription compresses again, and an IOException reaches onError.
        return Observable.fromCallable(() -> compress(source, name, gear));
    }

    private File compress(File source, String name, int gear) throws IOException {
        // Gear 1 allows a long side of at most 1920 px at JPEG quality 85; gear 3 allows 1280 px
        // at quality 60.
        int maxSide = gear == FIRST_GEAR ? 1920 : 1280;
        int quality = gear == FIRST_GEAR ? 85 : 60;

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the header to learn the size; no pixels are decoded.
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        // Files that cannot be decoded report -1 sizes.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a picture: " + source);
        }

        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Takes the largest power of two that keeps the decoded long side at or above maxSide. For
        // 4000 px at gear 3, 4000/2 = 2000 stays but 4000/4 = 1000 would not, so inSampleSize is
        // 2.
        while (longSide / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }

        // Finishes the size exactly: 2000 px is scaled by 0.64 to 1280. The scale is capped at 1,
        // so smaller photos are never enlarged.
        float scale = Math.min(1f, maxSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        int degrees = readDegrees(source);
        if (degrees != 0) {
            // Rotates after scaling; createBitmap moves the turned result back into view.
            matrix.postRotate(degrees);
        }
        // An identity matrix means the photo is already small and upright, so no copy is made.
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may hand back the same bitmap; recycling it then would destroy the
            // result.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }

        // A missing folder is created; if that fails, the subscriber gets an IOException.
        if (!mCacheDir.exists() && !mCacheDir.mkdirs()) {
            throw new IOException("cannot make " + mCacheDir);
        }
        // A file of the same name is overwritten. The content is JPEG whatever the name's
        // extension.
        File out = new File(mCacheDir, name);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } finally {
            // Recycled after writing, also when writing fails.
            bitmap.recycle();
        }
        return out;
    }

    /** How far the photo must be turned to stand upright, from its EXIF data. */
    private static int readDegrees(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            // Only the three turns are read. Flipped or transposed orientations and a missing tag
            // leave the photo as decoded.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // Unreadable EXIF data counts as upright.
            return 0;
        }
    }
}
