package androidx.lifecycle;

import com.norviro.norviro.ui.splash.SplashActivity;

/**
 * Delayed splash step, scheduled on the splash's own executor (after onCreate and after the
 * continue button). Case 3 runs the routing on the main thread: the configuration, sniffer and
 * VPN checks of SplashActivity.routeFromSplash, which then schedule the move on.
 */
public final class u0_2 implements Runnable {
    public final int b;
    public final Object c;

    public u0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = (SplashActivity) this.c;
        // The executor thread may not touch views; routing builds a dialog and loads art.
        splashActivity.runOnUiThread(() -> SplashActivity.routeFromSplash(splashActivity));
    }
}
