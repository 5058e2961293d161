/*
 * Creates the injector for the discover fragment. After requireNonNull on the fragment, create
 * returns a new DiscoverFragmentMembersInjector over this factory's component, so each call yields
 * a separate injector.
 */
package app.di;

import com.norviro.norviro.ui.search.DiscoverFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class DiscoverFragmentInjectorFactory implements AndroidInjector.Factory<DiscoverFragment> {
    public final AppComponent component;

    public DiscoverFragmentInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<DiscoverFragment> create(DiscoverFragment object) {
        Objects.requireNonNull(object);
        return new DiscoverFragmentMembersInjector(component);
    }
}
