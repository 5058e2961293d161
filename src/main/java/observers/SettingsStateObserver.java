package observers;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.model.settings.Settings;

import app.home.HomeFragment;

/**
 * Observer of the settings that the backend sends; kind selects the screen. 5: the home toolbar
 * shows the profiles and notifications buttons as the new settings say.
 */
public final class SettingsStateObserver implements Observer {
    public final Object target;
    public final int kind;

    public SettingsStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        Settings settings = (Settings) value;
        HomeFragment fragment = (HomeFragment) target;
        fragment.bindingStateHolder.profilesVisible.set(settings.getProfileSelection() == 1);
        fragment.bindingStateHolder.notificationsVisible.set(settings.getEnableNotifications() == 1);
    }
}
