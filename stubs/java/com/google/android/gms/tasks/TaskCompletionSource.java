// Stand-in for Google Play services' tasks.TaskCompletionSource: makes a Task and completes it.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {

    private final TaskImpl<TResult> task = new TaskImpl<>();

    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    /**
     * A second completion is silently dropped here; the library throws an IllegalStateException
     * when the task is already complete.
     */
    public void setResult(@Nullable TResult result) {
        task.complete(result, null, false);
    }

    public void setException(@NonNull Exception e) {
        task.complete(null, e, false);
    }

    public boolean trySetResult(@Nullable TResult result) {
        return task.complete(result, null, false);
    }

    public boolean trySetException(@NonNull Exception e) {
        return task.complete(null, e, false);
    }

    static final class TaskImpl<TResult> extends Task<TResult> {
        private final Object lock = new Object();
        private boolean complete;
        /**
         * Only complete() sets this, and every caller here passes false, so no task of this stub
         * is ever canceled; the library cancels through a CancellationToken.
         */
        private boolean canceled;
        private TResult result;
        private Exception exception;
        private final List<Runnable> pending = new ArrayList<>();

        boolean complete(TResult r, Exception e, boolean cancel) {
            List<Runnable> toRun;
            synchronized (lock) {
                if (complete) {
                    return false;
                }
                complete = true;
                result = r;
                exception = e;
                canceled = cancel;
                toRun = new ArrayList<>(pending);
                pending.clear();
                lock.notifyAll();
            }
            for (Runnable run : toRun) {
                post(run);
            }
            return true;
        }

        void await(long millis) throws InterruptedException {
            synchronized (lock) {
                long end = System.currentTimeMillis() + millis;
                while (!complete) {
                    long left = millis < 0 ? 0 : end - System.currentTimeMillis();
                    if (millis >= 0 && left <= 0) {
                        return;
                    }
                    lock.wait(left);
                }
            }
        }

        private static void post(Runnable run) {
            Looper main = Looper.getMainLooper();
            if (main != null) {
                new Handler(main).post(run);
            } else {
                // With no main looper the listener runs inline on the calling thread; the
                // library's default listeners always post to the main thread.
                run.run();
            }
        }

        private void whenComplete(Runnable run) {
            synchronized (lock) {
                if (!complete) {
                    pending.add(run);
                    return;
                }
            }
            post(run);
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && !canceled && exception == null;
            }
        }

        @Override
        public boolean isCanceled() {
            synchronized (lock) {
                return canceled;
            }
        }

        @Override
        public TResult getResult() {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (exception != null) {
                    throw new RuntimeExecutionException(exception);
                }
                return result;
            }
        }

        @Override
        public <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (exception != null) {
                    if (exceptionType.isInstance(exception)) {
                        throw exceptionType.cast(exception);
                    }
                    throw new RuntimeExecutionException(exception);
                }
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @NonNull
        @Override
        public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
            whenComplete(() -> listener.onComplete(this));
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
            whenComplete(() -> {
                if (isSuccessful()) {
                    listener.onSuccess(result);
                }
            });
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
            whenComplete(() -> {
                if (exception != null) {
                    listener.onFailure(exception);
                }
            });
            return this;
        }
    }
}
