package com.prirevik.fd.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData whose value is worked out by {@link #compute()} on a background thread: first when
 * the LiveData gets an active observer, then again after each {@link #invalidate()}.
 */
public abstract class ComputableLiveData<T> {

    private final Executor mExecutor;
    private final MutableLiveData<T> mLiveData;
    /**
     * Starts true, so the first active observer triggers a compute.
     */
    private final AtomicBoolean mInvalid = new AtomicBoolean(true);
    /**
     * Keeps two executor threads from computing at the same time.
     */
    private final AtomicBoolean mComputing = new AtomicBoolean(false);

    @SuppressWarnings("RestrictedApi")
    public ComputableLiveData() {
        this(ArchTaskExecutor.getIOThreadExecutor());
    }

    public ComputableLiveData(Executor executor) {
        mExecutor = executor;
        mLiveData = new MutableLiveData<T>() {
            @Override
            protected void onActive() {
                // Each activation queues a refresh, but it computes only while mInvalid is set, so
                // repeated activations cost one task each.
                mExecutor.execute(mRefreshRunnable);
            }
        };
    }

    public LiveData<T> getLiveData() {
        return mLiveData;
    }

    private final Runnable mRefreshRunnable = new Runnable() {
        @WorkerThread
        @Override
        public void run() {
            boolean computed;
            do {
                computed = false;
                if (mComputing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        // Loops while invalidations arrive during compute, and posts only the last
                        // value.
                        while (mInvalid.compareAndSet(true, false)) {
                            computed = true;
                            value = compute();
                        }
                        if (computed) {
                            // postValue, because this runs off the main thread.
                            mLiveData.postValue(value);
                        }
                    } finally {
                        mComputing.set(false);
                    }
                }
                // An invalidate that came in while computing is picked up here.
            } while (computed && mInvalid.get());
        }
    };

    @SuppressWarnings("RestrictedApi")
    private final Runnable mInvalidationRunnable = new Runnable() {
        @MainThread
        @Override
        public void run() {
            boolean isActive = mLiveData.hasActiveObservers();
            // Only the switch from valid to invalid schedules a refresh; several invalidates
            // before it runs merge into one.
            if (mInvalid.compareAndSet(false, true)) {
                // With no active observer the flag stays set and onActive does the compute later.
                if (isActive) {
                    mExecutor.execute(mRefreshRunnable);
                }
            }
        }
    };

    /**
     * Marks the value stale; it is computed again now if the LiveData is observed, otherwise when
     * it next gets an observer.
     */
    @SuppressWarnings("RestrictedApi")
    public void invalidate() {
        // Runs on the main thread so that hasActiveObservers is read there.
        ArchTaskExecutor.getInstance().executeOnMainThread(mInvalidationRunnable);
    }

    @WorkerThread
    protected abstract T compute();
}
