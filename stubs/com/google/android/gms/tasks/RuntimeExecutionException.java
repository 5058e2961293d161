// Stand-in for Play services' com.google.android.gms.tasks.RuntimeExecutionException (not served).
package com.google.android.gms.tasks;

/** Thrown by {@link Task#getResult()} on a task that failed; its cause is the task's exception. */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
