/*
 * Returns a new UserDevicesInjectorFactory, built from the component's self field, each time get
 * is called.
 */
package app.di;

import javax.inject.Provider;

public final class UserDevicesFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public UserDevicesFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new UserDevicesInjectorFactory(component.self);
    }
}
