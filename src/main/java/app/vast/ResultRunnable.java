/*
 * A Runnable whose behaviour is chosen by an integer type at construction, with target and payload
 * cast differently for each type. Type 0 treats the target as a VastAdHolder and the payload as an
 * AdError, then reports a show failure and a non-finished close through the view's listener. Every
 * other type treats the target as a ConstraintTrackingWorker and the payload as a
 * ListenableFuture, and calls a method of the worker's g field while holding the worker's d
 * monitor.
 */
package app.vast;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.explorestack.iab.vast.activity.VastView;
import com.explorestack.iab.vast.activity.VastView$o;
import com.google.common.util.concurrent.ListenableFuture;

import errors.AdError;

public final class ResultRunnable implements Runnable {
    /**
     * The casts applied to target and payload in run depend on this value, so a mismatched type
     * and object throw ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public ResultRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    // Type 0 reports a video load failure to the view's listener; any other type completes a constraint tracking worker.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                VastAdHolder result = (VastAdHolder) this.target;
                FacebookAdListener listener = result.adListener;
                // When the holder has no ad listener, nothing is reported.
                if (listener != null) {
                    // The listener must be a VastView$o; its enclosing view supplies the
                    // VastViewListener, and its captured val$b value goes into the message.
                    VastView$o callback = (VastView$o) listener;
                    VastView view = callback.this$0;
                    VastViewListener viewListener = view.x;
                    // Produces text of the form "Error loading video after showing with X - E",
                    // where E is the payload error's string form.
                    String message = "Error loading video after showing with " + String.valueOf(callback.val$b) + " - " + (AdError) this.payload;

                    AdError error = new AdError(5, message);

                    if (viewListener != null) {
                        viewListener.onShowFailed(view, result, error);
                    }

                    // onShowFailed is always delivered before onFinish, and onFinish passes false.
                    if (viewListener != null) {
                        viewListener.onFinish(view, result, false);
                    }
                }
                return;
            default:
                final ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                // Synchronizing on worker.d makes the read of f and the following call on g one
                // step for other code that locks the same object; when f is set, g gets a new
                // result object instead of the payload future.
                synchronized (worker.d) {
                    if (worker.f) {
                        worker.g.i(new ListenableWorker.a_2.b_2());
                    } else {
                        worker.g.k((ListenableFuture) this.payload);
                    }
                    return;
                }
        }
    }
}
