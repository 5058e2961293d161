package admob;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the Mobile Ads SDK has finished starting; the application waits for nothing, so the
 * outcome changes nothing.
 */
public final class AdMobInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
