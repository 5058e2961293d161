package app.di;

import app.ui.browse.GenresGridFragment;
import dagger.android.AndroidInjector;

/**
 * Fills the factory, media library and adapter of a GenresGridFragment.
 */
public final class GenresGridFragmentMembersInjector implements AndroidInjector<GenresGridFragment> {
    private final AppComponent component;

    public GenresGridFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(GenresGridFragment genresGridFragment) {
        genresGridFragment.factory = component.viewModelFactory.get();
        // Unlike the list fragment injector, this one stores the library.
        genresGridFragment.mediaLibrary = component.mediaLibrary.get();
        genresGridFragment.adapter = component.genresAdapter.get();
    }
}
