/*
 * Each get call returns a new ScreenInjectorFactory built on the component's self field, so no
 * factory is cached or shared between calls.
 */
package app.di;

import javax.inject.Provider;

public final class AdapterProvider implements Provider<Object> {
    public final AppComponent component;

    public AdapterProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ScreenInjectorFactory(component.self);
    }
}
