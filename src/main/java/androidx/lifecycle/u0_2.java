package androidx.lifecycle;

import com.norviro.norviro.data.model.settings.Settings;
import com.norviro.norviro.ui.splash.SplashActivity;
import com.norviro.norviro.ui.viewmodels.SettingsViewModel;

/**
 * Delayed splash step, scheduled on the splash's own executor (after onCreate and after the
 * continue button). Case 3 runs the routing on the main thread once the backend's settings are in
 * (loaded and kept in the settings manager as the settings screen loads them; on a failure the
 * stored ones stay): the configuration, sniffer and VPN checks of SplashActivity.routeFromSplash,
 * which read those settings, then schedule the move on, and the main screen starts with them.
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
        splashActivity.runOnUiThread(() -> {
            SettingsViewModel settings = new ViewModelProvider(splashActivity, splashActivity.viewModelFactory)
                    .get(SettingsViewModel.class);
            settings.settingsData.observe(splashActivity, new Observer<Settings>() {
                @Override
                public void onChanged(Settings loaded) {
                    settings.settingsData.removeObserver(this);
                    SplashActivity.routeFromSplash(splashActivity);
                }
            });
            settings.loadSettings();
        });
    }
}
