/*
 * Mirrors the Wi-Fi switch in the "wifi_check" boolean preference through the settings activity's
 * shared editor on every change.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.norviro.norviro.ui.settings.SettingsActivity;

public final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public WifiCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Each branch stores the checked state as given, so the preference always matches the
            // switch.
            activity.prefsEditor.putBoolean("wifi_check", true).apply();
        } else {
            activity.prefsEditor.putBoolean("wifi_check", false).apply();
        }
    }
}
