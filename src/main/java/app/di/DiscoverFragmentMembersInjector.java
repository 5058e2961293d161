/*
 * Injects a discover fragment through the static setters of DiscoverFragment_MembersInjector
 * instead of assigning fields directly, with one provider get per setter, nine in all.
 */
package app.di;

import com.norviro.norviro.ui.search.DiscoverFragment;
import com.norviro.norviro.ui.search.DiscoverFragment_MembersInjector;
import dagger.android.AndroidInjector;

public final class DiscoverFragmentMembersInjector implements AndroidInjector<DiscoverFragment> {
    public final AppComponent component;

    public DiscoverFragmentMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final void inject(DiscoverFragment argument) {
        // The loading state controller comes from the observableState binding, and the token
        // manager below from registerViewModel.
        DiscoverFragment_MembersInjector.injectLoadingStateController(argument, component.observableState.get());
        DiscoverFragment_MembersInjector.injectTokenManager(argument, component.registerViewModel.get());
        DiscoverFragment_MembersInjector.injectPreferences(argument, component.sharedPreferences.get());
        DiscoverFragment_MembersInjector.injectAuthManager(argument, component.actionListener.get());
        DiscoverFragment_MembersInjector.injectSettingsManager(argument, component.appComponentProvider.get());
        DiscoverFragment_MembersInjector.injectMediaRepository(argument, component.mediaLibrary.get());
        // The anime repository slot is filled from the mediaSearcher binding, while the media
        // repository above comes from mediaLibrary.
        DiscoverFragment_MembersInjector.injectAnimeRepository(argument, component.mediaSearcher.get());
        DiscoverFragment_MembersInjector.injectViewModelFactory(argument, component.viewModelFactories.get());
        // Here the genre adapter is a component binding, whereas the genre screens' injectors
        // construct a new GenresGridAdapter per call.
        DiscoverFragment_MembersInjector.injectByGenreAdapter(argument, component.genreAdapter.get());
    }
}
