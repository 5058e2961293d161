/*
 * Each get returns a new RegistrationSucessSubcomponentFactory built from the component's self
 * field; no instance is reused.
 */
package app.di;

import javax.inject.Provider;

public final class RegistrationSucessFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RegistrationSucessFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new RegistrationSucessSubcomponentFactory(component.self);
    }
}
