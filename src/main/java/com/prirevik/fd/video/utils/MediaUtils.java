package com.prirevik.fd.video.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.L;
import com.prirevik.common.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Cover pictures of videos: the first frame of a video, saved once per video URL in the app's
 * cache so later pages show it at once.
 */
public class MediaUtils {

    private static final String COVER_DIR = "video_cover";

    /** Hears where the cover picture of a video is. */
    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }

    private MediaUtils() {
    }

    /**
     * Where the cover picture of the video at {@code url} is kept (it may not exist yet).
     */
    public static File getOutputMediaFile(String url) {
        File dir = new File(Utils.getApp().getCacheDir(), COVER_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name is the URL's hash in hex. For example, a hash of 255 gives "ff.jpg". URLs
        // with equal hashes share one file, and a null URL uses "none.jpg".
        String name = url == null ? "none" : Integer.toHexString(url.hashCode());
        return new File(dir, name + ".jpg");
    }

    /**
     * Takes the video's first frame in the background, saves it as the cover picture and hands
     * the file to the listener on the main thread. When no frame can be read the listener still
     * hears back, with a file that does not exist, so the page can go on without a cover.
     */
    public static void getImageForVideo(String url, OnLoadVideoImageListener listener) {
        // The path is worked out on the calling thread; the file is written only on the I/O
        // thread.
        final File file = getOutputMediaFile(url);
        DispatcherManager.get().executeOnNetIO(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    retriever.setDataSource(url, new HashMap<>());
                } else {
                    retriever.setDataSource(url);
                }
                Bitmap frame = retriever.getFrameAtTime();
                // getFrameAtTime may return null; then nothing is written and the listener gets a
                // path that may not exist.
                if (frame != null) {
                    try (OutputStream out = new FileOutputStream(file)) {
                        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                }
            } catch (Exception e) {
                L.e("MediaUtils", "no cover for " + url + ": " + e.getMessage());
                // Drops a part-written file so a broken cover is not taken for a saved one.
                file.delete();
            } finally {
                try {
                    // Runs on success and on failure, so the retriever is released every time.
                    retriever.release();
                } catch (Exception ignored) {
                    // already released
                }
            }
            // The listener is told whether or not a cover was saved, on the main thread.
            if (listener != null) {
                DispatcherManager.get().postToMainThread(() -> listener.onLoadImage(file));
            }
        });
    }
}
