package app.provider;

import android.app.Application;
import android.content.SharedPreferences;

import com.norviro.norviro.ui.devices.DeviceRegistry;

import inject.Factory;
import media.MediaRepository;
import providers.Provider;
import settings.PrefsEditor;

/**
 * Id 0 makes a DeviceRegistry, and its provider then yields a MediaRepository. Any other id yields
 * an Application and a PrefsEditor.
 */
public final class PrefsEditorProvider implements Factory {
    public final int id;
    public final AppModule module;
    public final Provider applicationProvider;

    public PrefsEditorProvider(AppModule module, Provider application, int id) {
        this.id = id;
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                {
                    // Fetched only so the dependency is resolved. The registry is built without
                    // it.
                    MediaRepository repository = (MediaRepository) applicationProvider.get();
                    module.getClass();
                    return new DeviceRegistry();
                }
            default:
                {
                    Application application = (Application) applicationProvider.get();
                    module.getClass();
                    SharedPreferences preferences = application.getSharedPreferences("Preferences", 0);
                    // The editor comes from a second lookup of the same "Preferences" file, so it
                    // writes to the same store that preferences reads.
                    SharedPreferences.Editor editor = application.getSharedPreferences("Preferences", 0).edit();
                    PrefsEditor prefs = new PrefsEditor(0);
                    prefs.preferences = preferences;
                    prefs.editor = editor;
                    return prefs;
                }
        }
    }
}
