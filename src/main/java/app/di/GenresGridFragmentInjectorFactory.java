/*
 * Creates the genres grid injector. create throws NullPointerException for a null fragment and
 * otherwise returns a new GenresGridFragmentMembersInjector bound to this factory's component.
 */
package app.di;

import app.ui.browse.GenresGridFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class GenresGridFragmentInjectorFactory implements AndroidInjector.Factory<GenresGridFragment> {
    public final AppComponent component;

    public GenresGridFragmentInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<GenresGridFragment> create(GenresGridFragment genresGridFragment) {
        Objects.requireNonNull(genresGridFragment);
        return new GenresGridFragmentMembersInjector(this.component);
    }
}
