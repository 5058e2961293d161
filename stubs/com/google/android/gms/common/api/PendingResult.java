// Stand-in for Play services' com.google.android.gms.common.api.PendingResult (not served).
package com.google.android.gms.common.api;

/**
 * The result of a Play services call. Here every result is known when the call returns, so a
 * callback set on it is told at once.
 */
public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
