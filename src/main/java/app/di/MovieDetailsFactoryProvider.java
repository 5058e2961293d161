/*
 * Returns a new MovieDetailsInjectorFactory, built from the component's self field, every time get
 * is called.
 */
package app.di;

import javax.inject.Provider;

public final class MovieDetailsFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MovieDetailsFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new MovieDetailsInjectorFactory(component.self);
    }
}
