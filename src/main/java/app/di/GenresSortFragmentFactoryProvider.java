package app.di;

import javax.inject.Provider;

/**
 * Gives the graph's injector factory for the sorted genres tab.
 */
public final class GenresSortFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public GenresSortFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GenresSortFragmentSubcomponentFactory(component.self);
    }
}
