/*
 * Creates the movie details injector. create throws NullPointerException on a null activity and
 * otherwise returns a new MovieDetailsMembersInjector sharing this factory's component.
 */
package app.di;

import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class MovieDetailsInjectorFactory implements AndroidInjector.Factory<MovieDetailsActivity> {
    public final AppComponent component;

    public MovieDetailsInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<MovieDetailsActivity> create(MovieDetailsActivity object) {
        Objects.requireNonNull(object);
        return new MovieDetailsMembersInjector(component);
    }
}
