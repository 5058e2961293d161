/*
 * Gives an upcoming fragment three fields: appConfig from the observableState binding, loader from
 * appComponentProvider and the view model factory, each from one provider get per inject call.
 */
package app.di;

import app.ui.upcoming.UpcomingFragment;
import dagger.android.AndroidInjector;

public final class UpcomingFragmentMembersInjector implements AndroidInjector<UpcomingFragment> {
    public final AppComponent component;

    public UpcomingFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(UpcomingFragment upcomingFragment) {
        upcomingFragment.appConfig = component.observableState.get();
        upcomingFragment.loader = component.appComponentProvider.get();
        upcomingFragment.viewModelFactory = component.viewModelFactories.get();
    }
}
