/*
 * Runs an ad holder's load on a new thread, calling loadVastAd with the saved context, the
 * holder's own vastAd and the listener field, which the constructor sets to null.
 */
package app.vast;

import android.content.Context;

public final class VastLoadThread extends Thread {
    public final VastLoadListener listener;
    public final Context context;
    public final VastAdHolder request;

    public VastLoadThread(VastAdHolder request, Context context) {
        this.request = request;
        this.context = context;
        this.listener = null;
    }

    @Override
    public final void run() {
        VastAdHolder request = this.request;
        request.loadVastAd(this.context, request.vastAd, this.listener);
    }
}
