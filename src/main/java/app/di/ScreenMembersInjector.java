package app.di;

import dagger.android.AndroidInjector;
import app.home.HomeFragment;

/**
 * Fills the dependency fields of a HomeFragment from the component.
 */
public final class ScreenMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public ScreenMembersInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * Several providers are called only for their effect and their results are dropped, so
     * removing a call changes when its object is first created.
     */
    @Override
    public final void inject(Object target) {
        var instance = (HomeFragment) target;
        var foo = component.movieRepository.get();
        instance.movieRepository = foo;
        var bar1 = component.homeRepository.get();
        instance.homeRepository = bar1;
        var bar2 = component.userSessionStore.get();
        instance.userSessionStore = bar2;
        // Unboxes the result, so this provider must not return null.
        component.isEmailVerified.get().booleanValue();
        var bar4 = component.userRepository.get();
        instance.userRepository = bar4;
        var bar5 = component.sharedPreferences.get();
        instance.sharedPreferences = bar5;
        var baw1 = component.mediaLibrary.get();
        instance.mediaLibrary = baw1;
        var baw2 = component.loginRepository.get();
        instance.loginRepository = baw2;
        var baw3 = component.mediaCore.get();
        instance.mediaCore = baw3;
        var baw4 = component.configStore.get();
        instance.configStore = baw4;
        AppComponent.provideObject(component);
        var baw5 = AppComponent.injectMembers(component);
        instance.injectedMembers = baw5;
        var baz1 = component.adsManager.get();
        instance.adsManager = baz1;
        var baz2 = component.sharedPreferencesEditor.get();
        instance.sharedPreferencesEditor = baz2;
        // The same sharedPreferences provider fills a second field, appPreferences.
        var baz3 = component.sharedPreferences.get();
        instance.appPreferences = baz3;
        // Unboxed and discarded; a null result would throw here.
        component.hasPendingLink.get().booleanValue();
        var baz5 = component.settingsRepository.get();
        instance.settingsRepository = baz5;
        var quu1 = component.prefsProvider.get();
        instance.prefsProvider = quu1;
        var quu2 = component.vipProvider.get();
        instance.vipProvider = quu2;
        String quu3 = component.searchText.get();
        String quu4 = component.selectedGenreText.get();
        var quu5 = component.billingProvider.get();
        instance.billingProvider = quu5;
        var quuz1 = component.signInProvider.get();
        var quuz2 = component.topMoviesProvider.get();
        instance.topMoviesProvider = quuz2;
        var quuz3 = component.popularProvider.get();
        instance.popularProvider = quuz3;
        var quuz4 = component.latestProvider.get();
        instance.latestProvider = quuz4;
        var quuz5 = component.trendingProvider.get();
        instance.trendingProvider = quuz5;
        String quux1 = component.upcomingTitle.get();
        String quux2 = component.upcomingYear.get();
        String quux3 = component.upcomingCast.get();
        String quux4 = component.upcomingGenre.get();
    }
}
