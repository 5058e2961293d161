/*
 * Runs each task on one background thread and posts its result, or null, to the main looper.
 */
package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Runs a task on a background thread and hands its result to the main thread.
 */
public class TaskRunner {
    /**
     * A single thread runs tasks one at a time, in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <R> void executeAsync(Callable<R> task, Consumer<R> onResult) {
        executor.execute(() -> {
            try {
                R result = task.call();
                mainHandler.post(() -> onResult.accept(result));
            } catch (Exception e) {
                // An exception from the task reaches onResult as null, the same value a task
                // returning null gives.
                mainHandler.post(() -> onResult.accept(null));
            }
        });
    }
}
