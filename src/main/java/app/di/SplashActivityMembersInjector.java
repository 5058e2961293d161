package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norviro.norviro.ui.splash.SplashActivity;
import dagger.android.AndroidInjector;

/**
 * Fills the dependency fields of a SplashActivity from the component.
 */
public final class SplashActivityMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SplashActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * The providers are called in a fixed order. Those whose results are not stored, such as
     * signIn, token and remoteConfig, still run.
     */
    @Override
    public final void inject(Object target) {
        var instance = (SplashActivity) target;
        var foo = AppComponent.provideObject(component);
        instance.providedObject = foo;
        var bar1 = component.settingsRepository.get();
        instance.settingsRepository = bar1;
        var bar2 = component.vipProvider.get();
        instance.vipProvider = bar2;
        var baw1 = component.signInProvider.get();
        var baw2 = component.userRepository.get();
        instance.userRepository = baw2;
        var baz1 = component.castProvider.get();
        instance.castProvider = baz1;
        String baz2 = component.tokenText.get();
        // Unboxes the result, so this provider must never return null.
        var baz3 = component.isPremium.get();
        instance.isPremium = baz3.booleanValue();
        var baz4 = component.sharedPreferences.get();
        instance.sharedPreferences = baz4;
        var baz5 = component.sharedPreferencesEditor.get();
        instance.sharedPreferencesEditor = baz5;
        var baz6 = component.configStore.get();
        instance.configStore = baz6;
        FirebaseRemoteConfig baz7 = component.remoteConfig.get();
        var baz8 = component.splashState.get();
        instance.splashState = baz8;
    }
}
