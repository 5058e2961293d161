// Stand-in for the AdColony SDK (under the package name the code gives it): ad requests; an interstitial request is filled at once.
package adsdk;

import android.os.Handler;
import android.os.Looper;

public final class AdLoader {
    private AdLoader() {
    }

    public static boolean requestInterstitial(String zoneId, InterstitialListener listener, AdOptions options) {
        if (listener == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestFilled(new InterstitialAd(zoneId)));
        return true;
    }
}
