package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.model.settings.Settings;

import app.home.HomeFragment;

/**
 * Observer of the settings that the backend sends; kind selects the screen. 3: the home screen
 * keeps the new settings in its settings manager, so the next start has them before the backend
 * answers.
 */
public final class SettingsObserver implements Observer {
    public final Object target;
    public final int kind;

    public SettingsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment fragment = (HomeFragment) target;
        // A failed load delivers nothing or null; the stored settings stay as they were.
        if (value != null) {
            fragment.settingsProvider.saveSettings((Settings) value);
        }
    }
}
