/*
 * Returns the FirebaseRemoteConfig of the default FirebaseApp after scheduling new settings for
 * it. The settings are built from a FirebaseRemoteConfigSettings.Builder and applied through a
 * task.
 */
package app.provider;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import dagger.internal.Factory;

public final class RemoteConfigProvider implements Factory {
    public final AppModule module;

    public RemoteConfigProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        // FirebaseApp.getInstance throws IllegalStateException when the default app has not been
        // initialized.
        FirebaseRemoteConfig config = FirebaseApp.getInstance().get(RemoteConfigComponent.class).c();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.a(1000L);
        builder.a = 20L;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(builder);
        config.getClass();
        com.google.firebase.remoteconfig.b_2 applySettings = new com.google.firebase.remoteconfig.b_2(config, settings);
        // Tasks.call runs applySettings asynchronously and the returned Task is not awaited, so a
        // caller can receive the config before the settings take effect.
        Tasks.call(config.c, applySettings);
        return config;
    }
}
