/*
 * A task that can be posted to report a show failure for an ad holder. run calls onVastShowFailed
 * with the stored holder and error, and does nothing when the listener is null.
 */
package app.vast;

import errors.AdError;

public final class VastShowFailedRunnable implements Runnable {

    public final VastAdHolder request;
    public final VastShowFailedListener listener;
    public final AdError error;

    public VastShowFailedRunnable(VastAdHolder request,
                                  VastShowFailedListener listener,
                                  AdError error) {
        this.request = request;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        if (listener != null) {
            listener.onVastShowFailed(request, error);
        }
    }
}
