/*
 * Downloads a URL into a given directory, names the file after the last path segment of the URL,
 * and reports progress, success or failure to an optional listener. One shared instance holds a
 * single OkHttpClient. download enqueues the call through Firebase Performance's OkHttp wrapper,
 * so the callbacks, and every listener call made from them, run on OkHttp's background thread
 * rather than the caller's. A failed request deletes any file at the target path, while a
 * successful response streams the body to the file in 2048-byte chunks.
 */
package com.prirevik.fd.utils;

import android.os.Environment;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Created on the first call; later calls return the same instance and its client.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的SDCard目录
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                if (listener != null) {
                    listener.onDownloadFailed();
                }
                try {
                    // Uses the same name that onResponse writes to, so whatever file sits at this
                    // URL's target path is removed.
                    File file = new File(saveDir, getNameFromUrl(url));
                    file.delete();
                } catch (Exception remove) {
                    remove.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // Non-2xx codes become an exception so they reach the catch block below and
                    // are reported as a failure.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected HTTP status " + response.code());
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File dir = new File(saveDir);
                    if (!dir.exists()) {
                        // Creates missing parent directories. The result is not checked, so a
                        // failure shows up when the output stream opens.
                        dir.mkdirs();
                    }
                    File file = new File(saveDir, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Float percentage of bytes read so far over Content-Length. With total
                        // 8192, two 2048-byte chunks give sum 4096 and progress 50.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        if (listener != null) {
                            listener.onDownloading(progress);
                        }
                    }
                    // Success is reported only after the whole stream has been read and flushed.
                    fos.flush();
                    // 下载完成
                    if (listener != null) {
                        listener.onDownloadSuccess();
                    }
                } catch (Exception e) {
                    // Non-success HTTP statuses also end here and are reported as failures.
                    if (listener != null) {
                        listener.onDownloadFailed();
                    }
                } finally {
                    // The two streams are closed in separate try blocks, so an error closing one
                    // still lets the other close; close errors are ignored.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }

        });
    }

    private String isExistDir(String dirName) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.mkdirs()) {
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }

    private String getNameFromUrl(String url) {
        // Returns everything after the last slash, query string included. A URL with no slash
        // yields the whole string, because lastIndexOf returns -1.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * onDownloading can be called once per chunk read, so many times per download.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }

}
