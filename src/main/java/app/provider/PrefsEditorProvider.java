/*
 * One class serves two bindings, picked by id. Id 0 returns a new DeviceManager. Any other id
 * returns a RegisterViewModel2 wired to the "Preferences" store and to an editor for that store.
 */
package app.provider;

import android.app.Application;
import android.content.SharedPreferences;

import com.norviro.norviro.ui.devices.DeviceManager;

import dagger.internal.Factory;
import app.media.viewmodel.MediaLibrary;
import javax.inject.Provider;
import app.managers.RegisterViewModel2;

public final class PrefsEditorProvider implements Factory {
    public final int id;
    public final AppModule module;
    /**
     * A raw provider whose expected type depends on id: a MediaLibrary for 0 and an Application
     * otherwise. A mismatch throws ClassCastException.
     */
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
                    MediaLibrary repository = (MediaLibrary) applicationProvider.get();
                    module.getClass();
                    return new DeviceManager();
                }
            default:
                {
                    Application application = (Application) applicationProvider.get();
                    module.getClass();
                    SharedPreferences preferences = application.getSharedPreferences("Preferences", 0);
                    // Both calls use the same file name, so the editor belongs to the same store
                    // that is assigned on the next lines.
                    SharedPreferences.Editor editor = application.getSharedPreferences("Preferences", 0).edit();
                    // The fields are set after construction, so they stay null until the two
                    // assignments below run.
                    RegisterViewModel2 prefs = new RegisterViewModel2(0);
                    prefs.preferences = preferences;
                    prefs.editor = editor;
                    return prefs;
                }
        }
    }
}
