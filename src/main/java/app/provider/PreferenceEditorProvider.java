/*
 * Gives a new SharedPreferences.Editor for the "Preferences" store on each get call.
 */
package app.provider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferenceEditorProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PreferenceEditorProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Context context = applicationProvider.get();
        module.getClass();
        // Changes made through the editor reach the store only once the caller runs apply or
        // commit. Each injection point gets its own editor, so pending changes are never shared.
        SharedPreferences.Editor editor = context.getSharedPreferences("Preferences", 0).edit();
        com.ibm.icu.text.v0_2.f(editor);
        return editor;
    }
}
