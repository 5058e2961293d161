package app.di;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import dagger.android.AndroidInjector;

/**
 * Fills the dependency fields of an AnimeDetailsActivity from the component.
 */
public final class AnimeDetailsMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public AnimeDetailsMembersInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * Every provider below is invoked in this order, including those whose results are not stored.
     */
    @Override
    public final void inject(Object target) {
        var instance = (AnimeDetailsActivity) target;
        var foo = component.animeRepository.get();
        instance.animeRepository = foo;
        var bar1 = component.userRepository.get();
        instance.userRepository = bar1;
        var bar2 = AppComponent.injectMembers(component);
        instance.injectedMembers = bar2;
        SharedPreferences.Editor bar3 = component.sharedPreferencesEditor.get();
        var bar4 = component.adsManager.get();
        instance.adsManager = bar4;
        var bar5 = component.downloadManager.get();
        instance.downloadManager = bar5;
        var baw1 = component.userSessionStore.get();
        // Unboxes a Boolean, so a null from this provider would throw NullPointerException.
        var baw2 = component.animeDetailsEnabled.get();
        instance.animeDetailsEnabled = baw2.booleanValue();
        var baw3 = component.sharedPreferences.get();
        instance.sharedPreferences = baw3;
        var baw4 = component.prefsProvider.get();
        instance.prefsProvider = baw4;
        var baw5 = component.settingsRepository.get();
        instance.settingsRepository = baw5;
        var baz1 = component.billingProvider.get();
        instance.billingProvider = baz1;
        var baz2 = component.mediaLibrary.get();
        instance.mediaLibrary = baz2;
        // Unboxing again: the isPremium provider must never return null.
        var baz3 = component.isPremium.get();
        instance.isPremium = baz3.booleanValue();
        var baz4 = component.castProvider.get();
        instance.castProvider = baz4;
        // The application info is fetched but not kept on the activity; the call still runs the
        // provider.
        ApplicationInfo baz5 = component.appInfo.get();
        var baz6 = component.configStore.get();
        instance.configStore = baz6;
    }
}
