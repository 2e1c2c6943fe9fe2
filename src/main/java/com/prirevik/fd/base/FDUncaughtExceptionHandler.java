/*
 * Singleton crash handler for the process. init schedules deletion of the crash-count file 3 s
 * after startup, clears the HTTP cache on a disk-IO thread when the stored count is at least 2,
 * installs itself as the default uncaught handler, and reports any stack trace saved by an earlier
 * run. On a crash it increments the stored count when the file holds a value, writes the stack
 * trace and its causes to the "crash" cache, and then hands the exception to the handler that was
 * installed before it.
 */
package com.prirevik.fd.base;

import android.text.TextUtils;
import android.util.Log;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.FileIOUtils;
import com.prirevik.common.util.FileUtils;
import com.prirevik.common.util.L;
import com.prirevik.fd.utils.ExceptionUtils;
import com.prirevik.fd.utils.KFileUtils;
import com.prirevik.fd.utils.StringUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 全局的异常处理类 用于捕获Crash
 *
 */

public class FDUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final static String TAG = FDUncaughtExceptionHandler.class.getSimpleName();

    /**
     * The handler that was the default before this one; each exception is passed on to it after
     * being recorded.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static FDUncaughtExceptionHandler mInstance = new FDUncaughtExceptionHandler();

    private FDUncaughtExceptionHandler() {
    }

    /**
     * Uncaught异常，处理方式：crash计数达到2次时删除http相关本地缓存，启动3秒后清空crash计数
     */
    public void init() {
        try {
            // Posted to the main thread with a 3000 ms delay, and the delete itself then runs on a
            // disk-IO thread.
            DispatcherManager.get().postToMainThread(() -> DispatcherManager.get().executeOnDiskIO(() -> {
                L.d("清空crash计数");
                FileUtils.deleteFile(Constant.Path.CRASH_COUNT_FILE_NAME);
            }), 3000L);

            DispatcherManager.get().executeOnDiskIO(() -> {
                String crashCount = FileIOUtils.readFile2String(Constant.Path.CRASH_COUNT_FILE_NAME,
                        "utf-8");
                // Whitespace is trimmed first: for example, "2\n" gives 2, which reaches the
                // threshold and clears the HTTP cache, while "1" leaves it alone.
                if (crashCount != null && StringUtils.toInt(crashCount.trim()) >= 2) {
                    FileUtils.deleteAllInDir(Constant.Path.HTTP_CACHE);
                }
            });

            // Any throw in this block is logged and skips the remaining steps, so a failure here
            // also skips uploadError.
            setUncaughtExceptionHandler();
            uploadError();
        } catch (Throwable e) {
            L.e(TAG, e);
        }
    }

    private void uploadError() {
        // Reads the trace that saveCrashInfo2File stored under the same "crash" names; an empty or
        // null result reports nothing.
        String cache = KFileUtils.INSTANCE.readCache("crash", "crash");
        if (!TextUtils.isEmpty(cache)) {
            ExceptionUtils.INSTANCE.handleException(cache);
        }
    }

    public static FDUncaughtExceptionHandler getInstance() {
        return mInstance;
    }

    private void setUncaughtExceptionHandler() {
        // Saved before being replaced, so uncaughtException can still pass exceptions down the
        // chain.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        // The crash is recorded first, then delegated; with no earlier handler, nothing further
        // happens here.
        handleException(ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, ex);
        }
    }

    private void handleException(Throwable ex) {
        String crashCount = FileIOUtils.readFile2String(Constant.Path.CRASH_COUNT_FILE_NAME,
                "utf-8");
        // Empty content or the literal text "null" leaves the count untouched; otherwise "1" is
        // rewritten as "2".
        if (!TextUtils.isEmpty(crashCount)) {
            if (!TextUtils.equals("null", crashCount)) {
                int crashCountInt = StringUtils.toInt(crashCount);
                crashCountInt++;
                FileIOUtils.writeFileFromString(Constant.Path.CRASH_COUNT_FILE_NAME,
                        crashCountInt + "");
                L.d("记录crash数据 " + crashCountInt);
            }
        }

        // This check comes after the counting, so a null exception is still counted but nothing is
        // written to the cache.
        if (ex == null) {
            return;
        }
        saveCrashInfo2File(ex);
    }

    //保存crash信息到本地缓存，下次启动时上报
    private void saveCrashInfo2File(Throwable ex) {

        try {
            StringBuilder tothrowable = new StringBuilder();
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            // printStackTrace already prints "Caused by" sections, and the loop then prints each
            // cause on its own, so cause traces can appear more than once in the text.
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.close();
            String result = stringWriter.toString();
            tothrowable = tothrowable.append(result);
            // Stored under the same names uploadError reads, so the trace is reported on the next
            // start.
            KFileUtils.INSTANCE.writeCache(tothrowable.toString(), "crash", "crash");
        } catch (Exception e) {
            // Uses android.util.Log directly rather than L.
            Log.e(TAG, "an error occured while writing file...", e);
        }
    }

}
