/*
 * Defers a show-failure report: it stores a listener, view, ad holder and error, and when run
 * calls onShowFailed with them unless the listener is null.
 */
package app.vast;

import com.explorestack.iab.vast.activity.VastView;

import errors.AdError;

public final class ShowFailedRunnable implements Runnable {

    public final VastViewListener listener;
    public final VastView view;
    public final VastAdHolder request;
    public final AdError error;

    /**
     * The argument order differs from the listener's parameter order, with request first here.
     */
    public ShowFailedRunnable(VastAdHolder request,
                              VastViewListener listener,
                              VastView view,
                              AdError error) {
        this.request = request;
        this.listener = listener;
        this.view = view;
        this.error = error;
    }

    @Override
    public final void run() {
        if (listener != null) {
            listener.onShowFailed(view, request, error);
        }
    }
}
