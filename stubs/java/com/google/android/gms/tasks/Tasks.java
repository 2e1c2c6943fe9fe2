// Stand-in for Google Play services' tasks.Tasks: completed tasks and waiting for one.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
    private Tasks() {
    }

    @NonNull
    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    @NonNull
    public static <TResult> Task<TResult> forException(@NonNull Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    /**
     * Unlike the real Tasks.await, there is no main-thread check, only TaskImpl tasks are waited
     * on, and a cancelled task throws ExecutionException, not CancellationException.
     */
    public static <TResult> TResult await(@NonNull Task<TResult> task) throws ExecutionException, InterruptedException {
        if (task instanceof TaskCompletionSource.TaskImpl) {
            ((TaskCompletionSource.TaskImpl<TResult>) task).await(-1);
        }
        return resultOf(task);
    }

    public static <TResult> TResult await(@NonNull Task<TResult> task, long timeout, @NonNull TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (task instanceof TaskCompletionSource.TaskImpl) {
            ((TaskCompletionSource.TaskImpl<TResult>) task).await(unit.toMillis(timeout));
        }
        if (!task.isComplete()) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return resultOf(task);
    }

    private static <TResult> TResult resultOf(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }
}
