/*
 * Fills the fields of an AnimeDetailsActivity from the component. Most values come from the
 * component's provider fields through get. The share helper instead comes from the static
 * AppComponent.provideMediaListViewModel, which takes the component as its argument. The injector
 * holds only the component, so one instance can inject any number of activities.
 */
package app.di;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import dagger.android.AndroidInjector;

public final class AnimeDetailsMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public AnimeDetailsMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // The cast comes first, so a target of the wrong type fails with ClassCastException before
        // any provider is called or any field is set.
        var instance = (AnimeDetailsActivity) target;
        var foo = component.viewModelFactories.get();
        instance.viewModelFactory = foo;
        var bar1 = component.userRepository.get();
        instance.playerConfig = component.actionListener.get();
        var bar2 = AppComponent.provideMediaListViewModel(component);
        // This value comes from a static AppComponent method that takes the component, not from a
        // provider field like the surrounding values.
        instance.shareHelper = bar2;
        SharedPreferences.Editor bar3 = component.sharedPreferencesEditor.get();
        var bar4 = component.registerViewModel.get();
        instance.analyticsHelper = bar4;
        var bar5 = component.downloadManager.get();
        instance.contentBinding = component.settingsState.get();
        var baw1 = component.userSession.get();
        var baw2 = component.vpnFlag.get();
        // The provider yields a Boolean that is unboxed here. A null value would throw
        // NullPointerException during unboxing, and the activity would be left with only the
        // fields assigned above.
        instance.vpnDetected = baw2.booleanValue();
        var baw3 = component.sharedPreferences.get();
        instance.preferences = baw3;
        var baw4 = component.appComponentProvider.get();
        instance.appSettings = baw4;
        var baw5 = component.castAdapter.get();
        instance.recyclerAdapter = baw5;
        var baz1 = component.subscription.get();
        var baz2 = component.mediaLibrary.get();
        instance.repository = baz2;
        var baz3 = component.premiumEnabled.get();
        var baz4 = component.castHelper.get();
        // The application info found by the sniffer check is kept on the activity (snifferInfo).
        ApplicationInfo baz5 = component.applicationInfo.get();
        var baz6 = component.rootAppInfo.get();
        instance.snifferInfo = baz5;
    }
}
