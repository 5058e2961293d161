/*
 * Gives the upcoming titles activity an Android injector from the component's androidInjector
 * method, preferences from appComponentProvider and a view model factory, on each inject call.
 */
package app.di;

import com.norviro.norviro.ui.upcoming.UpcomingTitlesActivity;
import dagger.android.AndroidInjector;

public final class UpcomingTitlesMembersInjector implements AndroidInjector<UpcomingTitlesActivity> {
    public final AppComponent component;

    public UpcomingTitlesMembersInjector(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final void inject(UpcomingTitlesActivity argument) {
        argument.androidInjector = component.androidInjector();
        argument.preferences = component.appComponentProvider.get();
        argument.viewModelFactory = component.viewModelFactories.get();
    }
}
