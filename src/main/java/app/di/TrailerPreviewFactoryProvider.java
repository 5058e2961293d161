/*
 * Returns a new TrailerPreviewInjectorFactory, built from the component's self field, on each get.
 */
package app.di;

import javax.inject.Provider;

public final class TrailerPreviewFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TrailerPreviewFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new TrailerPreviewInjectorFactory(component.self);
    }
}
