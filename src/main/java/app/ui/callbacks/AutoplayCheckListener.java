/*
 * Mirrors the autoplay switch in the "autoplay_check" boolean preference, written through the
 * settings activity's shared editor on every change.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.norviro.norviro.ui.settings.SettingsActivity;

public final class AutoplayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public AutoplayCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Each branch stores the new checked state, so the saved value always matches the
            // switch after each toggle.
            activity.prefsEditor.putBoolean("autoplay_check", true).apply();
        } else {
            activity.prefsEditor.putBoolean("autoplay_check", false).apply();
        }
    }
}
