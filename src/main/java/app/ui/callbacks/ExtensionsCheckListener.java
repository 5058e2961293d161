/*
 * Copies a switch's checked state into the enable_extentions preference on every change, using the
 * settings screen's shared editor.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.norviro.norviro.ui.settings.SettingsActivity;

public final class ExtensionsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity settings;

    public ExtensionsCheckListener(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        {
            SettingsActivity activity = this.settings;

            {
                if (isChecked) {
                    // apply() updates the in-memory preferences at once and writes to disk later;
                    // each branch stores the same value as isChecked.
                    activity.prefsEditor.putBoolean("enable_extentions", true).apply();
                } else {
                    activity.prefsEditor.putBoolean("enable_extentions", false).apply();
                }
            }

        }
    }
}
