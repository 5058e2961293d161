/*
 * Creates injectors for AnimeDetailsActivity. A null target throws NullPointerException and a
 * target of any other type throws ClassCastException, both before a new
 * AnimeDetailsMembersInjector is returned.
 */
package app.di;

import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import dagger.android.AndroidInjector;

public final class AnimeDetailsInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public AnimeDetailsInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((AnimeDetailsActivity) target).getClass();
        return new AnimeDetailsMembersInjector(component);
    }
}
