/*
 * Creates the upcoming titles injector. create throws NullPointerException on a null activity and
 * otherwise returns a new UpcomingTitlesMembersInjector sharing this factory's component.
 */
package app.di;

import com.norviro.norviro.ui.upcoming.UpcomingTitlesActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class UpcomingTitlesInjectorFactory implements AndroidInjector.Factory<UpcomingTitlesActivity> {
    public final AppComponent component;

    public UpcomingTitlesInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<UpcomingTitlesActivity> create(UpcomingTitlesActivity object) {
        Objects.requireNonNull(object);
        return new UpcomingTitlesMembersInjector(component);
    }
}
