package androidx.lifecycle;

import android.content.Intent;

import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.splash.ConfiigurationFirstLaunch;
import com.norviro.norviro.ui.splash.SplashActivity;

/**
 * The splash's last step (7), scheduled on its executor once the configuration, sniffer and VPN
 * checks passed: on the main thread it opens the first-launch screen while no app language has
 * been chosen yet (nothing stored under "selectedLanguage", where LanguageClickListener keeps the
 * choice), else the main screen, and closes the splash, so Back does not return to it.
 */
public final class w0_2 implements Runnable {
    public final int b;
    public final Object c;

    public w0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = (SplashActivity) this.c;
        splashActivity.runOnUiThread(() -> {
            boolean firstLaunch = splashActivity.preferences.getString("selectedLanguage", null) == null;
            splashActivity.startActivity(new Intent(splashActivity,
                    firstLaunch ? ConfiigurationFirstLaunch.class : BaseActivity.class));
            splashActivity.finish();
        });
    }
}
