package app.di;

import browse.BrowseFragment;
import dagger.android.AndroidInjector;

/**
 * Fills the user, movie and media fields of a BrowseFragment.
 */
public final class FormMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public FormMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (BrowseFragment) target;
        var foo = component.userRepository.get();
        instance.userRepository = foo;
        // The genres adapter provider runs, but its result is not assigned.
        var bar1 = component.genresAdapter.get();
        var bar2 = component.movieRepository.get();
        instance.movieRepository = bar2;
        var baw = component.mediaLibrary.get();
        instance.mediaLibrary = baw;
    }
}
