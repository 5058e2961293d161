/*
 * Injects a PasswordForget screen, in order, with: the component's dispatching injector,
 * preferences from appComponentProvider, sessionManager from registerViewModel, and the view-model
 * factory from viewModelFactories.
 */
package app.di;

import android.content.SharedPreferences;

import com.norviro.norviro.ui.login.PasswordForget;
import dagger.android.AndroidInjector;

public final class PasswordForgetMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public PasswordForgetMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (PasswordForget) target;
        // Unlike every other value in this method, this one comes from a method call on the
        // component rather than from a provider field's get.
        var foo = component.androidInjector();
        instance.dispatchingAndroidInjector = foo;
        SharedPreferences.Editor bar1 = component.sharedPreferencesEditor.get();
        var bar2 = component.appComponentProvider.get();
        instance.preferences = bar2;
        var baw1 = component.registerViewModel.get();
        instance.sessionManager = baw1;
        var baw2 = component.viewModelFactories.get();
        instance.viewModelFactory = baw2;
    }
}
