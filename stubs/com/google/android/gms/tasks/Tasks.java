// Stand-in for Play services' com.google.android.gms.tasks.Tasks (not served).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Makes tasks. */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<>();
        task.trySetResult(result);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        Task<TResult> task = new Task<>();
        task.trySetException(e);
        return task;
    }

    /** Runs the callable on the executor; the task completes with its result or exception. */
    public static <TResult> Task<TResult> call(Executor executor, final Callable<TResult> callable) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        if (callable == null) {
            throw new NullPointerException("Callback must not be null");
        }
        final Task<TResult> task = new Task<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.trySetResult(callable.call());
                } catch (Exception e) {
                    task.trySetException(e);
                }
            }
        });
        return task;
    }
}
