/*
 * Both methods open one stream, do the whole read or write inside a try, and close the stream in
 * finally through CloseUtils; IO errors become null or false rather than exceptions.
 */
package com.prirevik.common.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes whole files as text.
 */
public final class FileIOUtils {
    private FileIOUtils() {
    }

    /** The file's text in the given charset, or null when the file is missing or unreadable. */
    public static String readFile2String(String filePath, String charsetName) {
        if (filePath == null) {
            return null;
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks into memory, so the whole file is held as bytes before it is
            // decoded.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // A null or blank charset name falls back to UTF-8; an unknown name makes
            // Charset.forName throw a runtime exception, which the IOException catch does not
            // handle.
            Charset charset = charsetName == null || charsetName.trim().isEmpty()
                    ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
            return new String(out.toByteArray(), charset);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            CloseUtils.closeIO(in);
        }
    }

    /** Replaces the file's content with the text (UTF-8), creating parent folders; true on success. */
    public static boolean writeFileFromString(String filePath, String content) {
        if (filePath == null || content == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // Fails only when the parent is missing and mkdirs cannot create it; an existing parent is
        // used as it is.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        OutputStream out = null;
        try {
            // Passing false truncates the file, so old content longer than the new text is not
            // left behind.
            out = new FileOutputStream(file, false);
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            CloseUtils.closeIO(out);
        }
    }
}
