package com.prirevik.fd.utils;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.prirevik.common.util.L;
import com.prirevik.common.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Writing files: text, and pictures the user saves.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Writes {@code content} as UTF-8 to the file at {@code path}, replacing what it held; the
     * folders on the way are made. Returns whether it worked.
     */
    public static boolean writeToFile(String content, String path) {
        if (content == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If the folders cannot be made, opening the stream below throws, and the method
            // returns false.
            parent.mkdirs();
        }
        // Opening with false truncates the file, so shorter content leaves no old tail. Naming
        // UTF-8 keeps the platform default charset out.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), Charset.forName("UTF-8"))) {
            writer.write(content);
            return true;
        } catch (IOException e) {
            L.e("FileUtils", e);
            return false;
        }
    }

    /**
     * Saves the picture as a JPEG file with a time-stamped name in the folder {@code dirPath}
     * (made if missing) and tells the media scanner, so it shows in the gallery. Returns the file.
     *
     * @throws IOException when the file cannot be written
     */
    public static File saveFile(Bitmap bitmap, String dirPath) throws IOException {
        if (bitmap == null) {
            throw new IOException("no picture to save");
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dirPath);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest. The stream closes before the scan below, so the scanner
            // sees the whole file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The scan runs asynchronously with no callback, so the picture can reach the gallery
        // after this returns.
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{file.getAbsolutePath()},
                new String[]{"image/jpeg"}, null);
        return file;
    }
}
