/*
 * Creates the genres list injector. create throws NullPointerException for a null fragment and
 * otherwise returns a new GenresListFragmentMembersInjector bound to this factory's component.
 */
package app.di;

import app.ui.browse.GenresListFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class GenresListFragmentInjectorFactory implements AndroidInjector.Factory<GenresListFragment> {
    public final AppComponent component;

    public GenresListFragmentInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<GenresListFragment> create(GenresListFragment genresListFragment) {
        Objects.requireNonNull(genresListFragment);
        return new GenresListFragmentMembersInjector(this.component);
    }
}
