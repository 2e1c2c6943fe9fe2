package com.prirevik.common.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One place to hand work to a thread: the main thread (through one Handler, so posted tasks can be
 * removed again), a single disk IO thread (disk work runs in order) and a pool for network IO.
 */
public final class DispatcherManager {
    private static volatile DispatcherManager sInstance;

    /**
     * Bound to the main looper, so tasks posted from any thread run on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread: disk tasks run one at a time, in the order they were handed in.
     */
    private final ExecutorService mDiskIO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "fd-disk-io");
        // Daemon threads do not keep the JVM alive.
        t.setDaemon(true);
        return t;
    });
    /**
     * At most three network tasks run at once; the rest wait in the queue.
     */
    private final ExecutorService mNetIO = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "fd-net-io");
        t.setDaemon(true);
        return t;
    });

    private DispatcherManager() {
    }

    public static DispatcherManager get() {
        if (sInstance == null) {
            synchronized (DispatcherManager.class) {
                if (sInstance == null) {
                    sInstance = new DispatcherManager();
                }
            }
        }
        return sInstance;
    }

    public void postToMainThread(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    public void postToMainThread(Runnable runnable, long delayMillis) {
        mMainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Removes only tasks still pending; a task already running goes on. A null runnable is
     * ignored.
     */
    public void removeCallbackFromMainThread(Runnable runnable) {
        if (runnable != null) {
            mMainHandler.removeCallbacks(runnable);
        }
    }

    /**
     * The null token removes every pending task and message on this handler, whoever posted it.
     */
    public void removeAllCallbacksAndMessages() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    public void executeOnDiskIO(Runnable runnable) {
        mDiskIO.execute(runnable);
    }

    public void executeOnNetIO(Runnable runnable) {
        mNetIO.execute(runnable);
    }
}
