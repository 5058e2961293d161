/*
 * Each get returns a new SerieDetailsActivitySubcomponentFactory built from the component's self
 * field; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public final class SerieDetailsFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SerieDetailsFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SerieDetailsActivitySubcomponentFactory(component.self);
    }
}
