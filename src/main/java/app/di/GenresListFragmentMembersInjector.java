/*
 * Fills a genres list fragment with the view model factory and gives it a new GenresGridAdapter
 * through setAdapter, the same adapter class the grid screen receives, built anew per inject call.
 */
package app.di;

import app.ui.browse.GenresListFragment;
import dagger.android.AndroidInjector;

public final class GenresListFragmentMembersInjector implements AndroidInjector<GenresListFragment> {
    public final AppComponent component;

    public GenresListFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(GenresListFragment genresListFragment) {
        genresListFragment.factory = component.viewModelFactories.get();
        component.mediaLibrary.get();
        genresListFragment.setAdapter(new app.ui.browse.GenresGridAdapter());
    }
}
