package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norviro.norviro.ui.splash.SplashActivity;
import dagger.android.AndroidInjector;

/**
 * Injects a SplashActivity, in order, with: the view-model factory, the application info,
 * settingsProvider, appConfig from userProfile, the vpnDetected flag, shared preferences, the
 * preferences editor, and the viewModel from settingsState. Providers are called strictly in the
 * order shown, one get per value.
 */
public final class SplashActivityMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SplashActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (SplashActivity) target;
        var foo = component.viewModelFactories.get();
        instance.viewModelFactory = foo;
        var bar1 = component.applicationInfo.get();
        instance.appInfo = bar1;
        var bar2 = component.appComponentProvider.get();
        instance.settingsProvider = bar2;
        var baw1 = component.registerViewModel.get();
        var baw2 = component.userProfile.get();
        instance.appConfig = baw2;
        var baz1 = component.castHelper.get();
        String baz2 = component.clientKey.get();
        var baz3 = component.vpnFlag.get();
        // The Boolean from vpnFlag is unboxed here, so a null value throws NullPointerException.
        // The fields after this line would then stay unset.
        instance.vpnDetected = baz3.booleanValue();
        var baz4 = component.sharedPreferences.get();
        instance.preferences = baz4;
        var baz5 = component.sharedPreferencesEditor.get();
        instance.preferencesEditor = baz5;
        var baz6 = component.settingsState.get();
        instance.viewModel = baz6;
        FirebaseRemoteConfig baz7 = component.remoteConfig.get();
    }
}
