/*
 * Injects a NotificationManager with a settings repository from
 * AppComponent.provideSettingsRepository. The component field is typed Object and inject casts it
 * back to AppComponent, so inject relies on the field holding an AppComponent, as the last
 * constructor sets it.
 */
package app.di;

import com.norviro.norviro.ui.notifications.NotificationManager;
import dagger.android.AndroidInjector;
import app.media.viewmodel.SettingsRepository;
import app.media.viewmodel.MediaSearcher;

public final class NotificationManagerMembersInjector implements AndroidInjector<Object> {
    public final Object component;

    // Keeps a private copy of the given bytes
    public NotificationManagerMembersInjector(byte[] bytes) {
        // A null array throws NullPointerException at this length read, and an empty array gives
        // an empty copy.
        int length = bytes.length;
        component = new byte[length];
        System.arraycopy(bytes, 0, component, 0, length);
    }

    @Override
    public void inject(Object instance) {
        NotificationManager manager = (NotificationManager) instance;
        // If the field does not hold an AppComponent, this cast throws ClassCastException before
        // any field of the manager is set.
        AppComponent appComponent = (AppComponent) component;
        SettingsRepository settings = AppComponent.provideSettingsRepository(appComponent);
        manager.settingsRepository = settings;

        MediaSearcher core = appComponent.mediaSearcher.get();
    }

    public NotificationManagerMembersInjector(AppComponent component) {
        this.component = component;
    }
}
