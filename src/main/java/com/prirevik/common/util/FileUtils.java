package com.prirevik.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * File and folder helpers: sizes, deletion, assets, content uri to path.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The size of everything under the folder as readable text, e.g. "12.3MB"; "" if it is no folder. */
    public static String getDirSize(String dirPath) {
        File dir = dirPath == null ? null : new File(dirPath);
        if (dir == null || !dir.isDirectory()) {
            return "";
        }
        // Example: 1536 bytes give "1.5KB".
        return formatSize(sizeOf(dir));
    }

    /**
     * A file counts its length, a folder the sum of all below it; a folder that cannot be listed
     * counts 0.
     */
    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static String formatSize(long byteSize) {
        // Below 1024 whole bytes, e.g. "1023B"; larger sizes get one decimal in KB, MB or GB.
        // Locale.US keeps the decimal point a dot.
        if (byteSize < 1024) {
            return String.format(Locale.US, "%dB", byteSize);
        } else if (byteSize < 1048576) {
            return String.format(Locale.US, "%.1fKB", byteSize / 1024.0);
        } else if (byteSize < 1073741824) {
            return String.format(Locale.US, "%.1fMB", byteSize / 1048576.0);
        }
        return String.format(Locale.US, "%.1fGB", byteSize / 1073741824.0);
    }

    /** Deletes the file, or the folder with all it holds; true if nothing is left at the path. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            // The contents go first because File.delete refuses a folder that is not empty.
            deleteAllInDir(path);
        }
        // A path that does not exist counts as success.
        return !file.exists() || file.delete();
    }

    /** Deletes what the folder holds and keeps the folder. */
    public static boolean deleteAllInDir(String dirPath) {
        File dir = dirPath == null ? null : new File(dirPath);
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // &= keeps deleting after a failure; the result is false if any child is left.
                ok &= deleteFile(child.getAbsolutePath());
            }
        }
        return ok;
    }

    /** The text of an asset file (UTF-8), or "" when it cannot be read. */
    public static String loadFromAssets(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            CloseUtils.closeIO(in);
        }
    }

    /** The file path behind a file:// or content:// uri, or null when the provider gives none. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri carries the path itself.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                // Asks the provider for the DATA column; providers without it give no path.
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // The index is -1 when the provider leaves the column out.
                    return index >= 0 ? cursor.getString(index) : null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Also the result for any other scheme.
        return null;
    }
}
