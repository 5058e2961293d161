/*
 * Creates the upcoming fragment's injector. create throws NullPointerException on a null fragment
 * and otherwise returns a new UpcomingFragmentMembersInjector over this factory's component.
 */
package app.di;

import app.ui.upcoming.UpcomingFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class UpcomingFragmentInjectorFactory implements AndroidInjector.Factory<UpcomingFragment> {
    public final AppComponent component;

    public UpcomingFragmentInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<UpcomingFragment> create(UpcomingFragment upcomingFragment) {
        Objects.requireNonNull(upcomingFragment);
        return new UpcomingFragmentMembersInjector(this.component);
    }
}
