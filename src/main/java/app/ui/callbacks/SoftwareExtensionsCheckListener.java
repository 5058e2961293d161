/*
 * Mirrors the software-extensions switch in the "enable_software_extentions" boolean preference,
 * writing through the settings activity's shared editor each time the switch changes.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.norviro.norviro.ui.settings.SettingsActivity;

public final class SoftwareExtensionsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SoftwareExtensionsCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Each branch stores the checked state as given, so the preference always matches the
            // switch.
            activity.prefsEditor.putBoolean("enable_software_extentions", true).apply();
        } else {
            activity.prefsEditor.putBoolean("enable_software_extentions", false).apply();
        }
    }
}
